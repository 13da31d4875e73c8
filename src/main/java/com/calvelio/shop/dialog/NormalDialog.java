/*
 * Two-button confirmation dialog built on BaseDialog. initView binds a title, a content text and
 * left and right buttons, and wires each button to a shared OnConfirmListener followed by a
 * click-tracking call. Callers fill the texts through one of the setDataContent variants and can
 * restyle either button, but these calls only work once initView has bound the views. dismiss()
 * also notifies an optional OnDismissListener.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NormalDialog extends BaseDialog {
    /**
     * These are bound only in initView. Every setter below calls methods on them, so calling a
     * setter earlier throws NullPointerException.
     */
    private TextView tvTitle, tvContent, tvCancel, tvSure;
    private OnConfirmListener mOnConfirmListener = null;
    private boolean mCancelable;

    /**
     * This listener is notified only from the dismiss override below, after the base dismiss has
     * run. When it is null, nobody is told.
     */
    private OnDismissListener onDismissListener = null;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }

    public NormalDialog(Context context, int theme, int grayColor, int percent) {
        super(context, theme, grayColor, percent);
    }

    public interface OnDismissListener {
        public void onDismiss();
    }

    @Override
    protected int init() {
        // The layout must contain tv_title, tv_content, tv_cancel and tv_sure, since initView
        // looks up all four and calls methods on them.
        return R.layout.dialog_normal;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        // Neither button closes the dialog here. The listener decides whether to dismiss, and with
        // no listener a tap only records the click event.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmLeft(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmRight(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void setViewData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This fires once per dismiss() call, after the base class has handled the dismiss.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setDataContent(String title, String content, String left, String right) {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setText(left);
        tvSure.setText(right);
    }

    /**
     * The left button is hidden with GONE, and setDataContent does not make it visible again. A
     * dialog reused after this call keeps only the right button.
     */
    public void setDataContentByNoCancel(String title, String content, String right) {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setVisibility(View.GONE );
        tvSure.setText(right);
    }

    public void setDataContentByProtocol(String title, String content, String left, String right) {
        tvTitle.setText(title);
        tvContent.setText(content);
        // No setter resets this gravity, so left alignment stays in place for any later
        // setDataContent call on the same instance.
        tvContent.setGravity(Gravity.LEFT);
        tvCancel.setText(left);
        tvSure.setText(right);
    }

    /**
     * 左侧按钮文字颜色
     */
    public void setConfirmLeftTextColor(int color) {
        tvCancel.setTextColor(color);
    }

    public void setConfirmRightTextColor(int color) {
        tvSure.setTextColor(color);
    }

    public void setConfirmLeftTextBackgroundColor(int color) {
        tvCancel.setBackgroundColor(color);
    }

    public void setConfirmRightTextBackgroundColor(int color) {
        tvSure.setBackgroundColor(color);
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnConfirmListener {
        public void onConfirmLeft(View view);
        public void onConfirmRight(View view);
    }

    public void setOnConfirmListener(OnConfirmListener clickListener) {
        this.mOnConfirmListener = clickListener;
    }
}
