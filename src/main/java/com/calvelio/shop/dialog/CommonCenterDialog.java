/*
 * Shows a centered message dialog with an optional title, scrollable content, a confirm button and
 * an optional cancel button, built from dialog_layout_center. Chained setters store the options.
 * show() inflates the layout, binds the texts and click handlers, and wraps the view in a
 * BaseCommonDialog with CENTER gravity and a width of the screen width minus UIUtil.dp2px(context,
 * 140). The wrapper is created on the first show only and reused afterwards. Because this object
 * is its dismiss listener, each dismissal is forwarded to the caller's OnDismissListener.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommonCenterDialog implements DialogInterface.OnDismissListener {
    View contentView;
    /**
     * Pixel corner radius passed to BaseCommonDialog; defaults to 8.
     */
    private int radios = 8;
    private String title;
    private String content;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private Context context;
    /**
     * Stays null until show() first runs, and cancel() and isShowing() handle that case.
     */
    private BaseCommonDialog centerView;
    private boolean showCancelBtn = true;
    private OnConfirmListener confirmListener;
    private String confirmStr;
    private OnDismissListener dismissListener;

    public CommonCenterDialog(Context context) {
        this.context = context;
    }

    public CommonCenterDialog radios(int radios) {
        this.radios = radios;
        return this;
    }

    public CommonCenterDialog title(String title) {
        this.title = title;
        return this;
    }

    public CommonCenterDialog content(String content) {
        this.content = content;
        return this;
    }

    public CommonCenterDialog confirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
        return this;
    }

    public CommonCenterDialog showCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
        return this;
    }

    public CommonCenterDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonCenterDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CommonCenterDialog dismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public CommonCenterDialog confirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * show() reads the options, so set them first. The wrapper is built only on the first call, so
     * its cancel flags, radius, width and content view come from that call.
     */
    public void show(){
        initView();
        // Example: if getScreenWidth returns 1080 and dp2px returns 420, the width is 660 pixels.
        // The wider margin makes this dialog narrower than CommonCenterBigDialog.
        int width = (int) (UIUtil.getScreenWidth(context) - UIUtil.dp2px(context, 140));
        if (centerView == null) {
            centerView = new BaseCommonDialog.Builder(context)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .setCancelable(cancelable)
                    .setTheme(R.style.DialogTheme)
                    .setContentView(contentView)
                    .setGravity(Gravity.CENTER)
                    .setBorderRadio(radios)
                    .setWidth(width)
                    .setDismissListener(this)
                    .builder();
        }
        centerView.show();
    }

    private void initView(){
        // No parent is given, so the layout sizes come from BaseCommonDialog's addView.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_center, null);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        final TextView tvContent = (TextView) contentView.findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.cancel_button);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.confirm_button);
        // centerView is read when the click happens, after show() has set it.
        tvCancel.setOnClickListener(v -> {
            centerView.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // confirm() runs first and the dismiss second, so a dismiss listener sees the confirm
        // already done.
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.confirm();
            }
            centerView.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // A null or empty title hides the view; otherwise the title may wrap.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setSingleLine(false);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            // Long content scrolls within the TextView instead of growing the dialog.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setScrollbarFadingEnabled(true);
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }

        // Without confirmStr, the layout's button text is kept.
        if (!TextUtils.isEmpty(confirmStr)) {
            tvConfirm.setText(confirmStr);
        }

        // Visibility is set in both branches, so the cancel button matches the current flag.
        if (!showCancelBtn) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
    }

    public void cancel(){
        if (centerView!=null){
            centerView.cancel();
        }
    }

    public boolean isShowing(){
        if (centerView!= null){
            return centerView.isShowing();
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
