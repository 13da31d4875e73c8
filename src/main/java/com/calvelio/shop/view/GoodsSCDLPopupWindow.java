/*
 * Shows a filter popup with three mutually exclusive choices (all, SC and DL), highlights one at a
 * time and reports the chosen type to a listener. Tapping a choice only stores it in type and
 * restyles the three labels. Nothing is reported until the confirm button sends the stored type or
 * the reset button sends TYPE_ALL. Both buttons then dismiss the popup, and showing plays a 200 ms
 * horizontal translation on the content view.
 */
package com.calvelio.shop.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodsSCDLPopupWindow extends PopupWindow {

    private Context mContext;

    private TextView tvAll;

    private TextView tvSC;

    private TextView tvDL;

    /**
     * Current selection, starting at 0, which equals TYPE_ALL, so confirming without any tap
     * reports TYPE_ALL; each choice tap and setType overwrite it.
     */
    private int type;

    /**
     * Optional; when it is null, reset and confirm still dismiss but report nothing.
     */
    private OnSelectClickListener listener;

    public static final int TYPE_ALL=0;

    public static final int TYPE_SC=1;

    public static final int TYPE_DL=2;



    public GoodsSCDLPopupWindow(Context context) {
        this.mContext = context;
        //设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_sc_dl, null);
        setContentView(view);
        initView(view,mContext);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置pop获取焦点，如果为false点击返回按钮会退出当前Activity，如果pop中有Editor的话，focusable必须要为true
        setFocusable(false);
        //点击外部消失
        setOutsideTouchable(true);
        //设置点击外部可消失
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The content starts shifted along x by getWidth() and animates back to 0 over 200 ms,
        // after the window is already shown.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0);
        animator.setDuration(200).start();
    }

    @Override
    public void showAsDropDown(View anchor) {

        super.showAsDropDown(anchor);
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0);
        animator.setDuration(200).start();

    }

    private void initView(View view,Context context) {
        View bg = view.findViewById(R.id.bg_view);
        // The background view closes the popup without reporting, so a choice tapped since opening
        // stays in type but is not sent.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSC=view.findViewById(R.id.tv_sc);
        tvDL=view.findViewById(R.id.tv_dl);
        tvAll=view.findViewById(R.id.tv_all);

        tvSC.setOnClickListener(v->{
            showType(TYPE_SC);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvDL.setOnClickListener(v->{
            showType(TYPE_DL);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvAll.setOnClickListener(v->{
            showType(TYPE_ALL);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView resetBtn = view.findViewById(R.id.reset_condition_tv);
        TextView enterBtn = view.findViewById(R.id.enter_condition_tv);
        //重置
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first stores and highlights TYPE_ALL and then reports it, so the listener
                // always gets 0 from this button.
                setType(TYPE_ALL);
                if (listener!=null){
                    listener.onSelectType(type);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //确定
        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports whatever the last choice tap or setType left in type.
                if (listener!=null){
                    listener.onSelectType(type);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Returns all three labels to the grey background and black text, so that showType can then
     * highlight just one.
     */
    private void reset(){
        tvSC.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_eeeeee_radius_12));
        tvDL.setBackground( mContext.getResources().getDrawable(R.drawable.shape_bg_eeeeee_radius_12));
        tvAll.setBackground( mContext.getResources().getDrawable(R.drawable.shape_bg_eeeeee_radius_12));
        tvSC.setTextColor(mContext.getResources().getColor(R.color.app_color_main_black));
        tvDL.setTextColor( mContext.getResources().getColor(R.color.app_color_main_black));
        tvAll.setTextColor( mContext.getResources().getColor(R.color.app_color_main_black));

    }

    /**
     * Stores the type, clears every label, then highlights the matching one; a value other than 0,
     * 1 or 2 is still stored but leaves all three unselected. For example, showType(2) leaves tvSC
     * and tvAll grey and gives tvDL the app-color background with white text.
     */
    private void showType(int type){
        this.type=type;
        reset();
        switch (type){
            case TYPE_SC:
                tvSC.setBackground( mContext.getResources().getDrawable(R.drawable.shape_bg_app_color_radius_22));
                tvSC.setTextColor( mContext.getResources().getColor(R.color.white));
                break;
            case TYPE_DL:
                tvDL.setBackground( mContext.getResources().getDrawable(R.drawable.shape_bg_app_color_radius_22));
                tvDL.setTextColor( mContext.getResources().getColor(R.color.white));
                break;
            case TYPE_ALL:
                tvAll.setBackground( mContext.getResources().getDrawable(R.drawable.shape_bg_app_color_radius_22));
                tvAll.setTextColor( mContext.getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * Lets a caller preset the selection before showing; it changes the highlight without
     * notifying the listener.
     */
    public void setType(int type){
        this.type=type;
        showType(type);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", 0, getWidth());
        animator.setDuration(200).start();
    }

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives TYPE_ALL, TYPE_SC or TYPE_DL when reset or confirm is tapped, or any other value
     * that setType stored.
     */
    public interface OnSelectClickListener{
        void onSelectType(int type);
    }


}
