/*
 * Shows a brand filter popup whose brands flow in wrapping rows, and publishes the chosen filter
 * as a SortConditionsChangeEvent on the default EventBus. setData hands the brand list to both
 * this window and SortBrandAdapter. The reset and confirm buttons later walk that same list
 * through its click flags. Every dismiss also notifies the optional onDismissEvent callback, and
 * isScatteredQuantitative is carried into each event.
 */
package com.calvelio.shop.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.adapter.SortBrandAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.util.UIUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsSortBrandPopupWindow extends PopupWindow {
    private RecyclerView brandRc;

    private Context mContext;

    private CustomLabel resetTv;

    private CustomLabel confirmTv;


    private SortBrandAdapter searchTextAdapter;


    /**
     * Set by setData; reset and confirm iterate over it, so setData must run before either button
     * is tapped.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;

    /**
     * Optional callback fired after each dismiss().
     */
    private onDismissEvent onDismissEvent;

    /**
     * Starts at 2 and changes only through setType or reset, which puts it back to 2; confirm
     * sends whatever value is held.
     */
    private int isScatteredQuantitative=2;

    public GoodsSortBrandPopupWindow(Context context) {
        this.mContext = context;
        //设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_sort_brand, null);
        setContentView(view);
        initView(view,mContext);
        int screenWidth = UIUtil.getScreenHeight(mContext);
        int statusBarHeight = UIUtil.getStatusHeight(mContext);
        int screenHeight = UIUtil.getScreenHeight(mContext);
        int tabHeight = UIUtil.dp2px(mContext, 80 + 32 + 32);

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
        // Only showAtLocation plays the slide animation; showAsDropDown below shows the popup
        // without one.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0);
        animator.setDuration(200).start();
    }

    @Override
    public void showAsDropDown(View anchor) {

        super.showAsDropDown(anchor);

    }

    private void initView(View view,Context context) {
        brandRc=view.findViewById(R.id.brand_rc);
        View bg = view.findViewById(R.id.bg_view);
        // Tapping the background dismisses without posting any event, so brand flags set since
        // opening stay set and are not published.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        searchTextAdapter=new SortBrandAdapter(context);


        // Wrapping, left-aligned rows with items stretched to the row height, so brands of any
        // width flow onto as many lines as they need.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent( JustifyContent.FLEX_START);
        brandRc.setLayoutManager(flexboxLayoutManager);
        brandRc.setAdapter(searchTextAdapter);

        resetTv=view.findViewById(R.id.reset_condition_tv);
        confirmTv=view.findViewById(R.id.enter_condition_tv);


        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears every brand's click flag and redraws, so a later confirm starts from an
                // empty selection.
                for (GoodsBrandBean.GoodsBrandVOSBean goodsBrandVOSBean : goodsBrandVOS) {
                    goodsBrandVOSBean.setClick(false);
                }
                searchTextAdapter.notifyDataSetChanged();
                isScatteredQuantitative=2;
                // Reset always posts event 4 with an empty id list and isScatteredQuantitative 2.
                SortConditionsChangeEvent sortConditionsChangeEvent=new SortConditionsChangeEvent(4);
                sortConditionsChangeEvent.setBrandIDList(new ArrayList<>());
                sortConditionsChangeEvent.setIsScatteredQuantitative(isScatteredQuantitative);


                EventBus.getDefault().post(sortConditionsChangeEvent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> ids=new ArrayList<>();
                // Collects the brand ids of flagged items in list order; with none flagged the
                // event carries an empty list, like reset but keeping the current
                // isScatteredQuantitative. For example, flags on the first and third of three
                // brands with ids 5, 8 and 9 give [5, 9].
                for (GoodsBrandBean.GoodsBrandVOSBean goodsBrandVOSBean : goodsBrandVOS) {
                    if (goodsBrandVOSBean.isClick()){
                        ids.add(goodsBrandVOSBean.getBrandId());
                    }
                }
                SortConditionsChangeEvent sortConditionsChangeEvent=new SortConditionsChangeEvent(4);
                sortConditionsChangeEvent.setBrandIDList(ids);
                sortConditionsChangeEvent.setIsScatteredQuantitative(isScatteredQuantitative);
                EventBus.getDefault().post(sortConditionsChangeEvent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", 0, getWidth());
        animator.setDuration(200).start();

        // Fires for every dismissal that goes through this method, including the background view
        // and both buttons, after super.dismiss().
        if (onDismissEvent!=null){
            onDismissEvent.onDismissEvent();
        }
    }

    /**
     * Keeps the list for the buttons and passes the same reference to the adapter for display.
     */
    public void setData(List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS) {
        this.goodsBrandVOS =goodsBrandVOS;
        searchTextAdapter.setDataList(goodsBrandVOS);
    }

    /**
     * Only stores the isScatteredQuantitative value that the next confirm event will carry; reset
     * overwrites it with 2 before posting.
     */
    public void setType(int isScatteredQuantitative){
        this.isScatteredQuantitative=isScatteredQuantitative;
    }

    public void setOnDismissEvent(GoodsSortBrandPopupWindow.onDismissEvent onDismissEvent) {
        this.onDismissEvent = onDismissEvent;
    }

    public interface onDismissEvent{
        void onDismissEvent();
    }

}
