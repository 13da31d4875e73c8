/*
 * Shows short messages as toasts in three ways. Text messages go through ToastUtils after null or
 * "Body"-prefixed text is dropped. Resource-id, long and timed messages reuse one cached platform
 * Toast built on the application context. The success, fail and info helpers build a centered
 * Toast with an icon chosen by type, plus optional white text capped at half the screen width. The
 * cached Toast fields are static and shared by every caller, so each call overwrites the text,
 * duration or view left by the previous one.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.util.qmuiHelper.QMUIDisplayHelper;
import com.hjq.toast.ToastUtils;

/**
 * @description: 封装好的吐司工具类
 */

public class T {
    /**
     * These values pick the icon in showCustomToast; any value other than success or fail falls
     * through to the info icon.
     */
    public static final int ICON_TYPE_SUCCESS = 0;
    public static final int ICON_TYPE_FAIL = 1;
    public static final int ICON_TYPE_INFO = 2;

    /**
     * Single instance shared by initToast, so showShort(int), both showLong overloads and
     * showByTime update one Toast rather than stacking new ones.
     */
    private static Toast toast;

    private static Toast initToast(CharSequence text, int duration) {//初始化吐司
        // Built once with the application context; later calls only replace text and duration.
        if (toast == null) {
            toast = Toast.makeText(XiYaYaApplicationLike.getContext(), text,
                    duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }


    private static Toast toastCenter;
    private static Toast initCenterToast(CharSequence text, int duration) {//初始化居中吐司
        if (toastCenter == null) {
            toastCenter = Toast.makeText(XiYaYaApplicationLike.getContext(), text,
                    duration);
        } else {
            toastCenter.setText(text);
            toastCenter.setDuration(duration);
        }
        // Gravity is set on every call, not only when the toast is first created.
        toastCenter.setGravity(Gravity.CENTER,0,0);
        return toastCenter;
    }

    public static void showShort(CharSequence text) {//显示短时间吐司
        if(text == null || text.toString().startsWith("Body")){//不显示以Body开头的信息
            return;
        }
        // Display is handed to ToastUtils, so this path never touches the cached platform toasts.
        ToastUtils.show(text);
    }

    public static void showCenterShort(CharSequence text) {//显示吐司
        if(text == null || text.toString().startsWith("Body")){//不显示以Body开头的信息
            return;
        }
        ToastUtils.show(text);
    }

    public static void showShort(int resId) {
        // The text is looked up in the application context's resources, so resId must name a
        // string resource there.
        initToast(XiYaYaApplicationLike.getContext().getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {//显示长时间吐司
        initToast(text, Toast.LENGTH_LONG).show();
    }

    /**
     * The duration goes straight to Toast.setDuration.
     */
    public static void showByTime(CharSequence text,int duration) {//显示一段时间的吐司
        initToast(text, duration).show();
    }

    public static void showCenterLong(CharSequence text) {//显示吐司
        if(text == null || text.toString().startsWith("Body")){//不显示以Body开头的信息
            return;
        }
        ToastUtils.show(text);
    }

    public static void showLong(int resId) {
        initToast(XiYaYaApplicationLike.getContext().getResources().getText(resId), Toast.LENGTH_LONG).show();
    }

    /**
     * Reused across calls, but its content view is replaced on every showCustomToast call.
     */
    private static Toast mCustomToast;

    private static Toast showCustomToast(Context context, int duration,int iconType, String str) {
        if(mCustomToast == null){
            // Created with the first caller's context; later contexts still supply the icon, the
            // text and the screen width.
            mCustomToast = new Toast(context);
        }
        // A fresh layout is inflated each time, so contentWrap holds only this call's icon and
        // text, never those of an earlier call.
        View view = LayoutInflater.from(XiYaYaApplicationLike.getContext()).inflate(R.layout.custom_toast_layout, null);
        ViewGroup contentWrap = (ViewGroup) view.findViewById(R.id.contentWrap);

        ImageView iconView = new ImageView(context);
        iconView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        if (iconType == ICON_TYPE_SUCCESS) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_done));
        } else if (iconType == ICON_TYPE_FAIL) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_error));
        } else {//ICON_TYPE_INFO
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_info));
        }
        contentWrap.addView(iconView);

        // Null or empty text leaves an icon-only toast.
        if (str != null && str.length() > 0) {
            TextView tipTv = new TextView(context);
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // On a 1080 px wide screen this gives 540 px.
            int maxWidthTextView= (int) (QMUIDisplayHelper.getScreenWidth(context)*0.5);//最大宽度为屏幕宽度的一半

            // Narrower text keeps WRAP_CONTENT; wider text is fixed at the cap and wraps inside
            // it.
            if (getTextWidth(str, tipTv) > maxWidthTextView) {//当文本宽度大于这个宽度时，将矫正为此宽度
                textLp.width = maxWidthTextView;
            }
            // Spacing between the icon and the text; at density 2.0 this is 12*2.0+0.5 = 24.5,
            // truncated to 24 px.
            textLp.topMargin = dp2px(context, 12);
            tipTv.setLayoutParams(textLp);
            tipTv.setEllipsize(TextUtils.TruncateAt.END);

            tipTv.setGravity(Gravity.CENTER);
            // Once the width is capped, long text wraps to at most four lines and is cut with an
            // ellipsis at the end.
            tipTv.setMaxLines(4);
            tipTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tipTv.setText(str);
            contentWrap.addView(tipTv);
        }

        mCustomToast.setDuration(duration);
        mCustomToast.setView(view);
        mCustomToast.setGravity(Gravity.CENTER, 0, 0);
        return mCustomToast;
    }

    /**
     * Measures the pixel width of the glyph bounds for the whole string using the TextView's
     * current paint.
     */
    private static int getTextWidth(String text, TextView tv) {
        Rect bounds = new Rect();
        tv.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * 显示成功texttoast
     */
    public static void showSuccessT(Context context,String str) {
        // Each public custom-toast helper builds the toast and shows it at once.
        showCustomToast(context,Toast.LENGTH_SHORT, ICON_TYPE_SUCCESS, str).show();

    }

    /**
     * 显示错误texttoast
     */
    public static void showFailT(Context context, String str) {
        showCustomToast(context, Toast.LENGTH_SHORT, ICON_TYPE_FAIL, str).show();
    }

    /**
     * 显示错误texttoast
     */
    public static void showFailTLong(Context context, String str) {
        showCustomToast(context, Toast.LENGTH_LONG, ICON_TYPE_FAIL, str).show();
    }

    /**
     * 显示提示texttoast
     */
    public static void showInfoT(Context context, String str) {
        showCustomToast(context, Toast.LENGTH_SHORT, ICON_TYPE_INFO, str).show();
    }

    private static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5+0.5 = 5.0, so 5 px.
        return (int) (dp * getDensity(context) + 0.5);
    }
    private static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
