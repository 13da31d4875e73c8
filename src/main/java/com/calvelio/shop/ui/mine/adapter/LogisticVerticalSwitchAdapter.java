/*
 * Supplies order rows to a VerticalSwitchView: getCount reports the list size, onCreateView
 * inflates one row layout, and onBindView fills the row for a position. Binding tries the order's
 * logistics JSON first and shows its first trace entry. It falls back to texts chosen from the
 * trade flow state when that JSON yields nothing. A click on a bound row sends its position to the
 * listener given to setOnItemClickListener, then goes to the Sensors analytics click tracker.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.VerticalSwitchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LogisticVerticalSwitchAdapter implements VerticalSwitchView.VerticalSwitchViewAdapter {
    private Context context;
    /**
     * Held by reference as passed in, and a null list counts as zero rows.
     */
    private List<UserOrderDataBean.ContentBean> userOrderDatas;
    /**
     * May stay null; clicks are then only tracked, not reported.
     */
    private OnItemClickListener mListener;

    public LogisticVerticalSwitchAdapter(Context context, List<UserOrderDataBean.ContentBean> userOrderDatas) {
        this.context = context;
        this.userOrderDatas = userOrderDatas;
    }

    @Override
    public int getCount() {
        return userOrderDatas == null ? 0 : userOrderDatas.size();
    }

    @Override
    public View onCreateView(VerticalSwitchView verticalSwitchView) {
        // attachToRoot is false so the switch view can add the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_tab_mine_logistic, verticalSwitchView, false);
    }

    @Override
    public void onBindView(View view, final int position) {
        // A position past the end of the list binds nothing, leaving the view as it was.
        if (userOrderDatas != null && userOrderDatas.size() > position) {
            final UserOrderDataBean.ContentBean contentBean = userOrderDatas.get(position);

            ImageView img_goods = (ImageView) view.findViewById(R.id.img_goods);// 商品
            TextView tv_status = (TextView) view.findViewById(R.id.tv_status);// 状态
            TextView tv_status_detail = (TextView) view.findViewById(R.id.tv_status_detail);// 状态详情
            String orderLogistics = contentBean.getLogistics();
            LogisticTravelData logisticTravelData = null;
            // Empty logistics and the literal values "01" and "02" are not parsed and go straight
            // to the flow-state fallback.
            if (!TextUtils.isEmpty(orderLogistics) && !orderLogistics.equals("01") && !orderLogistics.equals("02")) {
                String data = null;
                try {
                    // The parse has two stages: the outer JSON object, then its logisticsData
                    // field, which is itself a JSON array string.
                    LogisticTravelBean logisticTravelBean = new Gson().fromJson(orderLogistics, LogisticTravelBean.class);
                    data = logisticTravelBean.getLogisticsData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(data)) {
                    // A malformed logisticsData string is logged and leaves logisticTravelData
                    // null, so the view falls back to the flow-state text.
                    try {
                        ArrayList<LogisticTravelData> logisticTravelDataBeans = new Gson().fromJson(data, new TypeToken<ArrayList<LogisticTravelData>>() {
                        }.getType());
                        if (logisticTravelDataBeans != null && logisticTravelDataBeans.size() > 0) {
                            // Only the first entry of the array is shown; an empty array leaves
                            // logisticTravelData null.
                            logisticTravelData = logisticTravelDataBeans.get(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (logisticTravelData != null){
                // A trace entry with no trace type still shows "待收货" as its status.
                tv_status.setText(logisticTravelData.getTraceType() != null ? logisticTravelData.getTraceType() : "待收货");
                tv_status_detail.setText(logisticTravelData.getMemo());
            }else {
                // Flow states other than AUDIT and DELIVERED leave both status texts unchanged.
                String flowState = contentBean.getTradeState().getFlowState();
                if ("AUDIT".equals(flowState)) {
                    tv_status.setText("待发货");
                    tv_status_detail.setText("您的订单已付款，等待商家发货...");
                } else if ("DELIVERED".equals(flowState)) {
                    tv_status.setText("待收货");
                    // Deliver way 6 picks the self-pickup text; every other value gets the
                    // waiting-for-pickup-by-carrier text.
                    if (contentBean.getDeliverWay()==6){
                        tv_status_detail.setText("仓库已打包出库，等待用户自提");
                    }else {
                        tv_status_detail.setText("仓库已打包出库，等待物流揽收");
                    }
                }
            }

            List<UserOrderDataBean.ContentBean.TradeItemsBean> tradeItems = contentBean.getTradeItems();
            if (tradeItems != null && tradeItems.size() > 0) {
                // Only the first trade item's picture is shown, with corner radius 8; no items
                // leaves the image as it was.
                GlideEngine.createGlideEngine().loadImageByRaidus(context, tradeItems.get(0).getPic(), img_goods, 8);
            }

            // The position is captured at bind time, while mListener is read at click time, so a
            // listener set after binding still receives clicks.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
}
