/*
 * Two-button confirmation dialog on BaseDialog that shows a title and left and right buttons from
 * dialog_confirm. initView finds the three TextViews and sends each button click to the matching
 * method of the registered OnConfirmListener, then reports the click to the analytics helper.
 * Callers set the texts with setDataContent and the callback with setOnConfirmListener. Button
 * clicks do not dismiss the dialog in this class; the listener decides what happens.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 确认对话框
 */
public class ConfirmDialog extends BaseDialog {

    private TextView tvTitle, tvLeft, tvRight;
    /**
     * May stay null; clicks then only report analytics.
     */
    private OnConfirmListener mOnConfirmListener = null;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    public ConfirmDialog(Context context, int width, int height, int layout) {
        super(context, width, height, layout);
    }

    @Override
    protected int init() {
        // Supplies the dialog_confirm layout id through the init hook.
        return R.layout.dialog_confirm;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setViewData() {

    }

    @Override
    protected void initView(View mRootView) {
        tvTitle = (TextView) mRootView.findViewById(R.id.tv_title);
        tvLeft = (TextView) mRootView.findViewById(R.id.tv_left);
        tvRight = (TextView) mRootView.findViewById(R.id.tv_right);
        // The listener field is read at click time, so a listener set after this binding still
        // receives clicks.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnConfirmListener!=null){
                    mOnConfirmListener.onConfirmLeft(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnConfirmListener!=null){
                    mOnConfirmListener.onConfirmRight(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Uses the views found in initView, so it must run after initView; before that the fields are
     * null.
     */
    public void setDataContent(String title, String left, String right) {
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener{
        void onConfirmLeft(View v);
        void onConfirmRight(View v);
    }
}
