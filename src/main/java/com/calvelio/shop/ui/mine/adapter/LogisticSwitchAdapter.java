/*
 * Feeds a CusSwitcherView with one view per order. The adapter gives the switcher a count, a
 * factory that inflates the logistics item layout, and bindViewData, which fills a given view for
 * a position. The status text comes from the first entry of a logistics trace parsed from the
 * order's JSON string. When no trace is available, fixed text is chosen from the order's trade
 * flow state instead. Clicks report the position to an optional OnItemClickListener.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.CusSwitcherView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轮播图 adapter
 */
public class LogisticSwitchAdapter implements CusSwitcherView.SwitcherViewAdapter {

    private Context context;
    /**
     * Orders shown in rotation; a null list counts as zero items.
     */
    private List<UserOrderDataBean.ContentBean> userOrderDatas;

    private OnItemClickListener mListener;

    public LogisticSwitchAdapter(Context context, List<UserOrderDataBean.ContentBean> userOrderDatas) {
        this.context = context;
        this.userOrderDatas = userOrderDatas;
    }

    @Override
    public int getCount() {
        return userOrderDatas == null ? 0 : userOrderDatas.size();
    }

    @Override
    public ViewSwitcher.ViewFactory getViewFactory(final ViewGroup vg) {
        // The view is inflated without attaching it to vg, because ViewSwitcher adds the views its
        // factory returns itself.
        return () -> LayoutInflater.from(context).inflate(R.layout.item_tab_mine_logistic, vg, false);
    }

    @Override
    public void bindViewData(final int position, View mView) {
        // Positions past the end are ignored; with three orders, position 3 leaves the view
        // unchanged.
        if (userOrderDatas == null || userOrderDatas.size() <= position)
            return;
        final UserOrderDataBean.ContentBean bean = userOrderDatas.get(position);

        ImageView imgGoods = mView.findViewById(R.id.img_goods);
        TextView tvStatus = mView.findViewById(R.id.tv_status);
        TextView tvStatusDetail = mView.findViewById(R.id.tv_status_detail);

        String logistics = bean.getLogistics();

        LogisticTravelData logisticTravelData = null;
        // An empty string or either literal code "01" or "02" skips parsing and falls through to
        // the flow-state text.
        if (!TextUtils.isEmpty(logistics) && !logistics.equals("01") && !logistics.equals("02")) {
            // 后台成功生成物流信息且物流已经流转
            String logisticsData = null;
            // A malformed outer JSON is caught and treated as having no trace; the inner list
            // parse below is handled the same way.
            try {
                // The logistics string holds a LogisticTravelBean whose logisticsData is itself a
                // JSON string, which is parsed a second time below.
                logisticsData = (new Gson()).fromJson(logistics, LogisticTravelBean.class).getLogisticsData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(logisticsData)) {
                List<LogisticTravelData> data = null;
                try {
                    // A TypeToken supplies the full generic list type that Gson needs to build
                    // LogisticTravelData elements.
                    data = (new Gson()).fromJson(logisticsData, new TypeToken<ArrayList<LogisticTravelData>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the first trace entry is shown; an empty or unparsable list leaves
                // logisticTravelData null.
                if (data != null && data.size() > 0) {
                    logisticTravelData = data.get(0);
                }
            }
        }
        if (logisticTravelData != null) {
            tvStatus.setText(logisticTravelData.getTraceType());
            tvStatusDetail.setText(logisticTravelData.getMemo());
        } else {
            // 后台未成功生成物流信息或生成了但还未流转时，物流信息需要自行适配
            String flowState = bean.getTradeState().getFlowState();
            // Flow states other than AUDIT and DELIVERED set neither text view, so both keep
            // whatever they held before.
            if ("AUDIT".equals(flowState)) {
                // 待发货状态
                tvStatus.setText("待发货");
                tvStatusDetail.setText("您的货品已下单，等待发货");
            } else if ("DELIVERED".equals(flowState)) {
                // 待收货状态
                tvStatus.setText("待收货");
                tvStatusDetail.setText("您的货品已发货，等待物流揽收");
            }
        }

        // The first trade item's picture is loaded with radius 8; with no items the image view is
        // left as it was.
        if (bean.getTradeItems() != null && bean.getTradeItems().size() > 0) {
            GlideEngine.createGlideEngine().loadImageByRaidus(context, bean.getTradeItems().get(0).getPic(), imgGoods, 8);
        }

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position that was bound into this view.
                    mListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
