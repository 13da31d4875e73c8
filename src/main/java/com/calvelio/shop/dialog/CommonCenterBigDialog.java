/*
 * Shows a centered message dialog with an optional title, scrollable content, a confirm button and
 * an optional cancel button. Options are set through chained setters. show() then inflates
 * dialog_layout_center_2, binds the texts and click handlers, and passes the view to a
 * BaseCommonDialog built with CENTER gravity and a width of the screen width minus
 * UIUtil.dp2px(context, 60). That BaseCommonDialog is created only on the first show and reused
 * afterwards. This object is registered as its dismiss listener, so dismissals reach the caller's
 * OnDismissListener.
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

public class CommonCenterBigDialog implements DialogInterface.OnDismissListener
{
    View contentView;
    /**
     * Corner radius handed to BaseCommonDialog in pixels; defaults to 8.
     */
    private int radios = 8;
    private String title;
    private String content;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private Context context;
    /**
     * Null until the first show(); cancel() and isShowing() treat null as not showing.
     */
    private BaseCommonDialog centerView;
    private boolean showCancelBtn = true;
    private OnConfirmListener confirmListener;
    private String confirmStr;
    private OnDismissListener dismissListener;

    public CommonCenterBigDialog(Context context) {
        this.context = context;
    }

    public CommonCenterBigDialog radios(int radios) {
        this.radios = radios;
        return this;
    }

    public CommonCenterBigDialog title(String title) {
        this.title = title;
        return this;
    }

    public CommonCenterBigDialog content(String content) {
        this.content = content;
        return this;
    }

    public CommonCenterBigDialog confirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
        return this;
    }

    public CommonCenterBigDialog showCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
        return this;
    }

    public CommonCenterBigDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonCenterBigDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CommonCenterBigDialog dismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public CommonCenterBigDialog confirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Setters must be called before show(), which reads them. The BaseCommonDialog is built only
     * once, so the cancel flags, radius, width and content view it holds come from the first call.
     */
    public void show(){
        initView();
        // Example: if getScreenWidth returns 1080 and dp2px returns 180, the dialog width is 900
        // pixels; the int cast drops any fraction.
        int width = (int) (UIUtil.getScreenWidth(context) - UIUtil.dp2px(context, 60));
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
        // Inflated with no parent; BaseCommonDialog supplies the layout sizes when it adds the
        // view.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_center_2, null);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        final TextView tvContent = (TextView) contentView.findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.cancel_button);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.confirm_button);
        // Both handlers read centerView at click time, and show() has assigned it by then.
        tvCancel.setOnClickListener(v -> {
            centerView.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // The confirm callback runs before the dismiss, so the dismiss listener fires after
        // confirm().
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.confirm();
            }
            centerView.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // A null or empty title hides the view; otherwise the title may wrap onto several lines.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setSingleLine(false);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            // The scrolling movement method lets long content scroll inside the TextView's own
            // bounds.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setScrollbarFadingEnabled(true);
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }

        // With no confirmStr, the button keeps the text from the layout.
        if (!TextUtils.isEmpty(confirmStr)) {
            tvConfirm.setText(confirmStr);
        }

        // The visibility is set both ways, so the cancel button follows the current flag.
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
