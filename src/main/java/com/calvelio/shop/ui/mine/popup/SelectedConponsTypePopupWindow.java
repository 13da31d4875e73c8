/*
 * Shows a full-width popup with three selectable options, reports the one the user picks in two
 * ways and then closes. The constructor inflates pop_selected_coupon_type, sizes and styles the
 * window, and hands the three TextViews to onClick through initViewSet. A click highlights the
 * chosen view and dims the other two. It then passes index 0, 1 or 2 to the listener and posts a
 * CouponSelectedTypeEvent on the default EventBus carrying the stored activity type. Callers must
 * set the listener, and should set the activity type, before the popup is shown.
 */
package com.calvelio.shop.ui.mine.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponSelectedTypeEvent;
import com.calvelio.shop.util.UIUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class SelectedConponsTypePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Kept for the colour and resource lookups made in onClick.
     */
    private Context context;
    private View conentView;

    private TextView all_type_tv;
    private TextView all_type_tv2;
    private TextView store_type_tv;

    /**
     * Needs an Activity context, because the height below casts context to Activity. The height is
     * the display height minus UIUtil.dp2px(context, 114f); for example, a 2000-pixel display with
     * that call returning 342 gives 1658.
     */
    public SelectedConponsTypePopupWindow(Context context) {
        super(context);
        this.context = context;
        // 加载布局文件
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // pop_selected_coupon_type就是popupwindow布局的xml文件
        conentView = inflater.inflate(R.layout.pop_selected_coupon_type, null);

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight((int) (((Activity) context).getWindowManager().getDefaultDisplay().getHeight() - UIUtil.dp2px(context, 114f)));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
        // Must run after conentView is inflated, since the option views are looked up inside it.
        initViewSet(context);
    }

    /**
     * 设置选项布局的View
     */
    private void initViewSet(Context context) {
        // Each of the three ids must exist in the inflated layout, or the setOnClickListener calls
        // below fail on a null view.
        all_type_tv = (TextView) conentView.findViewById(R.id.all_type_tv);
        all_type_tv2 = (TextView) conentView.findViewById(R.id.all_type_tv2);
        store_type_tv = (TextView) conentView.findViewById(R.id.store_type_tv);
        all_type_tv.setOnClickListener(this);
        all_type_tv2.setOnClickListener(this);
        store_type_tv.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case styles the clicked view white on the app-colour background and resets the
        // other two to the main black text on the tmpc background, so only one option ever looks
        // selected.
        switch (v.getId()) {
            case R.id.all_type_tv:
                all_type_tv.setTextColor(context.getResources().getColor(R.color.white));
                all_type_tv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_16);

                all_type_tv2.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
                all_type_tv2.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_16);

                store_type_tv.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
                store_type_tv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_16);
                // The listener is called without a null check, so setOnSelectItemListener must
                // have been called before the user taps an option.
                listener.onSelectItemClick(0);

                // The event's first argument maps the three options to "", "0" and "1" for indices
                // 0, 1 and 2. The second argument is acType, which is null if setActivityType was
                // never called.
                EventBus.getDefault().post(new CouponSelectedTypeEvent("", acType));
                break;
            case R.id.all_type_tv2:
                all_type_tv2.setTextColor(context.getResources().getColor(R.color.white));
                all_type_tv2.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);

                all_type_tv.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
                all_type_tv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_16);

                store_type_tv.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
                store_type_tv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_16);
                listener.onSelectItemClick(1);
                EventBus.getDefault().post(new CouponSelectedTypeEvent("0", acType));
                break;

            case R.id.store_type_tv:
                store_type_tv.setTextColor(context.getResources().getColor(R.color.white));
                store_type_tv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);

                all_type_tv2.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
                all_type_tv2.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_16);

                all_type_tv.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
                all_type_tv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_16);
                listener.onSelectItemClick(2);
                EventBus.getDefault().post(new CouponSelectedTypeEvent("1", acType));
                break;

            // An unknown id gets no restyling and no notification, but still falls through to
            // dismiss below.
            default:
                break;
        }
        // Runs after every click, so any tap closes the popup; the click is then recorded by the
        // analytics helper.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Set through setActivityType and read only when an event is posted.
     */
    private String acType;

    /**
     * Receives the index of the chosen option, from 0 to 2 in the order all_type_tv, all_type_tv2,
     * store_type_tv.
     */
    public interface OnSelectItemClickListener {

        void onSelectItemClick(int index);

    }

    private OnSelectItemClickListener listener;

    public void setOnSelectItemListener(OnSelectItemClickListener listener) {
        this.listener = listener;
    }

    public void setActivityType(String acType) {
        this.acType = acType;
    }
}
