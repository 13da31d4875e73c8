/*
 * Single-button notice dialog. initView binds a title and one confirm button, whose tap reports to
 * an optional OnConfirmListener and then to the click tracker. setDataContent fills both texts
 * once the views exist.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OnlySureDialog extends BaseDialog {

    private TextView tvTitle;
    private TextView tvSure;

    private OnConfirmListener mOnConfirmListener = null;

    public OnlySureDialog(Context context) {
        super(context);
    }

    public OnlySureDialog(Context context, int theme) {
        super(context, theme);
    }

    public OnlySureDialog(Context context, int theme, int grayColor, int percent) {
        super(context, theme, grayColor, percent);
    }

    @Override
    protected int init() {
        return R.layout.dialog_only_sure;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        // The confirm button is the layout's tv_right view, so dialog_only_sure must define it
        // along with tv_title.
        tvSure = view.findViewById(R.id.tv_right);
        // The tap does not dismiss the dialog. The listener must do that if the dialog should
        // close, and with no listener set the tap is only tracked.
        tvSure.setOnClickListener(new  View.OnClickListener() {
            public void onClick(View view) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmSure(view);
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

    /**
     * This is only valid after initView has run, because both fields stay null until then and
     * setText would throw.
     */
    public void setDataContent(String title, String sure){
        tvTitle.setText(title);
        tvSure.setText(sure);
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
        public void onConfirmSure(View view);
    }

    public void setOnConfirmListener(OnConfirmListener clickListener) {
        this.mOnConfirmListener = clickListener;
    }
}
