/*
 * A bottom sheet in which the user picks one of two payment modes and then confirms. The two
 * option views work as a toggle. A tap on one gives it the highlighted background and yellow text,
 * gives the other the plain style, and records its mode. The save view passes the current mode to
 * the ItemClick callback and then dismisses the sheet. setData and setItemClick have to be called
 * before the sheet is created and confirmed, because onCreate reads name once and the save handler
 * calls the callback directly.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 选择支付方式弹窗
 */
public class SelectedPayTypeDialog extends BottomPopupView {

    private TextView saveTv;
    private TextView textView;
    private ConstraintLayout group_cl;
    private TextView on_line_pay_tv;
    private TextView off_line_pay_tv;
    private String name;
    /**
     * Starts at 0, so confirming without tapping either option reports mode 0. onCreate sets no
     * initial highlight, so the starting look comes from the layout alone.
     */
    private int mode = 0;

    public SelectedPayTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        saveTv = findViewById(R.id.save_tv);
        textView = findViewById(R.id.textView);
        group_cl = findViewById(R.id.group_cl);
        on_line_pay_tv = findViewById(R.id.on_line_pay_tv);
        off_line_pay_tv = findViewById(R.id.off_line_pay_tv);
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The choice is reported before dismiss is called, and the analytics call comes
                // last.
                itemClick.itemClick(mode); //0线上支付 1线下支付
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // name is read only here, so calling setData after the sheet is created does not change
        // the title.
        textView.setText(name);
        off_line_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of the styling and the mode assignment does not matter: both happen in
                // the same click, before any save tap can read mode.
                on_line_pay_tv.setBackgroundResource(R.drawable.shape_bg_switch_bg_c_line_radius_6);
                on_line_pay_tv.setTextColor(getResources().getColor(R.color.app_color_main_black));
                off_line_pay_tv.setBackgroundResource(R.drawable.shape_bg_app_color_line_radius_4);
                off_line_pay_tv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                mode = 1; //0线上支付 1线下支付
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        on_line_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode = 0;
                off_line_pay_tv.setBackgroundResource(R.drawable.shape_bg_switch_bg_c_line_radius_6);
                off_line_pay_tv.setTextColor(getResources().getColor(R.color.app_color_main_black));
                on_line_pay_tv.setBackgroundResource(R.drawable.shape_bg_app_color_line_radius_4);
                on_line_pay_tv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_selected_pay_type;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 40% of the screen height; for example, a 2000 px screen gives 800 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .4f);
    }

    public void setData(String name) {
        this.name = name;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 选择按钮回调
     */
    private ItemClick itemClick;

    /**
     * Has to be set before save is tapped, since the save handler invokes it unconditionally.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void itemClick(int mode);
    }
}
