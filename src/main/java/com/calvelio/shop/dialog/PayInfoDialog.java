/*
 * Two-action payment prompt whose button texts come entirely from the dialog_pay_info layout.
 * initView binds the left and right views and routes their taps to an optional OnConfirmListener,
 * each followed by a click-tracking call. No method here sets text or dismisses the dialog, so
 * closing it after a choice is up to the listener.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PayInfoDialog extends BaseDialog {
    private TextView tvLeft, tvRight;
    private OnConfirmListener mOnConfirmListener = null;

    public PayInfoDialog(Context context) {
        // Unlike NormalDialog and OnlySureDialog, the one-argument form here does not call the
        // base class without a theme. It delegates to the themed constructor with
        // R.style.dialog_theme.
        this(context, R.style.dialog_theme);
    }

    public PayInfoDialog(Context context, int theme) {
        super(context, theme);
    }

    public PayInfoDialog(Context context, int theme, int grayColor, int percent) {
        super(context, theme, grayColor, percent);
    }


    @Override
    protected int init() {
        return R.layout.dialog_pay_info;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View view) {
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);
        // With no listener set, a tap on either view is still recorded by the tracker but
        // otherwise does nothing.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmLeft(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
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
    }

    public interface OnConfirmListener {
        public void onConfirmLeft(View view);


        public void onConfirmRight(View view);
    }

    public void setOnConfirmListener(OnConfirmListener clickListener) {
        this.mOnConfirmListener = clickListener;
    }
}
