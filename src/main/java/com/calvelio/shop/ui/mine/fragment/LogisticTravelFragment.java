/*
 * Shows an order's delivery timeline as a list under a header widget. newInstance stores the order
 * in the arguments, initView reads it back and wires the adapter and header, and initAction then
 * builds the rows from that order. Built rows start with a delivery-address row and end with an
 * order-placed row. When the order's logistics text parses into a nested trace, the trace entries
 * go between those two rows and the first entry also feeds the header.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.mine.adapter.LogisticTravelAdapter;
import com.calvelio.shop.ui.mine.widget.LogisticDialogHeaderWidget;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class LogisticTravelFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the order and initView reads it back.
     */
    public final static String PARAM_ORDER = "PARAM_ORDER";

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String  errorData) {

    }

    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    /**
     * Created once in initView and filled only in initAction, with the order, the parsed logistics
     * wrapper and the latest trace entry when one exists.
     */
    private LogisticDialogHeaderWidget headerView;
    private LogisticTravelAdapter       adapter;
    private UserOrderDataBean.ContentBean userOrderBean;
    private LogisticTravelBean logisticTravelBean;
    /**
     * Rows handed to the adapter; initAction clears it before adding, so entries don't accumulate
     * across calls.
     */
    private List<LogisticTravelData> logisticTravelDatas = new ArrayList<>();

    /**
     * The order goes in as a Serializable, so its type must implement Serializable; arguments set
     * here are what initView reads.
     */
    public static LogisticTravelFragment newInstance(UserOrderDataBean.ContentBean userOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_ORDER, userOrderBean);
        LogisticTravelFragment fragment = new LogisticTravelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // initAction reads userOrderBean directly, so the fragment is expected to be created
        // through newInstance.
        if (getArguments() != null) {
            userOrderBean = (UserOrderDataBean.ContentBean) getArguments().getSerializable(PARAM_ORDER);
        }

        headerView = new LogisticDialogHeaderWidget(getActivity());

        adapter = new LogisticTravelAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(headerView);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_logistic_tarvel;
    }

    @Override
    protected void initAction() {
        super.initAction();

        // The address fills the first row, and the trimmed creation time is shared by the first
        // and last rows.
        String detailAddress = userOrderBean.getConsignee().getDetailAddress();//收货地址
        String createTime = userOrderBean.getTradeState().getCreateTime();
        // Keeps the text before the first dot, e.g. "2020-01-02 10:00:00.000" becomes "2020-01-02
        // 10:00:00"; a time with no dot is kept whole.
        String realTime = createTime.indexOf(".") >= 0 ? createTime.substring(0, createTime.indexOf(".")) : createTime;//创建时间

        // Outer JSON whose logisticsData field is itself a JSON string holding the trace array.
        String logistics = userOrderBean.getLogistics();
        //  收货地址
        LogisticTravelData addressData = new LogisticTravelData();
        addressData.setMemo(detailAddress);
        addressData.setTime(realTime);
        //  下单
        LogisticTravelData payData = new LogisticTravelData();
        payData.setTime(realTime);
        payData.setTraceType("已下单");
        payData.setMemo(generateMemo());

        logisticTravelDatas.clear();

        // An empty value or either of these two literal codes skips parsing, leaving only the
        // address and order-placed rows.
        if (!TextUtils.isEmpty(logistics) && !logistics.equals("01") && !logistics.equals("02")) {
            String logisticsData = null;
            // If this parse fails, logisticsData stays null and the trace branch below is skipped.
            try {
                logisticTravelBean = new Gson().fromJson(logistics, LogisticTravelBean.class);
                logisticsData = logisticTravelBean.getLogisticsData();//二级json字符串
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(logisticsData)) {
                Type type = new TypeToken<ArrayList<LogisticTravelData>>() {
                }.getType();
                // The trace is a JSON string nested inside the outer JSON, so it needs a second
                // parse; malformed text here is only logged, like the outer parse.
                List<LogisticTravelData> list = null;
                try {
                    list = new Gson().fromJson(logisticsData, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The first trace entry goes to the header as the latest status; an empty or
                // unparsed trace passes null.
                if (list != null && list.size() > 0) {
                    headerView.setData(userOrderBean, logisticTravelBean, list.get(0));
                } else {
                    headerView.setData(userOrderBean, logisticTravelBean, null);
                }

                // Row order is the address, then trace entries as received, then order placed; a
                // three-entry trace gives five rows.
                logisticTravelDatas.add(addressData);
                if (list != null) {
                    logisticTravelDatas.addAll(list);
                }
                logisticTravelDatas.add(payData);
                adapter.setDataList(logisticTravelDatas);
            }

        } else {
            // Without logistics data the header gets only the order.
            headerView.setData(userOrderBean, null, null);
            logisticTravelDatas.add(addressData);
            logisticTravelDatas.add(payData);
            adapter.setDataList(logisticTravelDatas);
        }
    }

    /**
     * Builds the memo of the order-placed entry from the trade's flow, pay and audit states.
     */
    private String generateMemo() {
        // Reads the same trade state that initAction uses for the creation time.
        UserOrderDataBean.ContentBean.TradeStateBean tradeState = userOrderBean.getTradeState();
        String payState = tradeState.getPayState();
        String flowState = tradeState.getFlowState();
        // Default notice that logistics details are unavailable; only the AUDIT and DELIVERED
        // branches return something else.
        String memo = "因物流信息传输原因，暂无信息查看";
        // Checks run in order: a VOID flow state wins over any pay state, then NOT_PAID, then
        // UNCONFIRMED pay or INIT flow, then the remaining flow states.
        if ("VOID".equals(flowState)) {
            return memo;
        } else if("NOT_PAID".equals(payState)) {
            if ("NON_CHECKED".equals(tradeState.getAuditState())) {
              return memo;
            }

            if ("CHECKED".equals(tradeState.getAuditState())) {
                return memo;
            }
            return memo;
        } else if ("UNCONFIRMED".equals(payState) || "INIT".equals(flowState)) {
            return memo;
        } else if ("AUDIT".equals(flowState)) {//已下单
            // Reached only if no earlier branch matched, so flow AUDIT with pay NOT_PAID still
            // returns the default.
            return "你的商品已下单，等待发货";
        } else if ("DELIVERED".equals(flowState)) {
            // DELIVERED gives the notice that the goods shipped but no tracking is available yet.
            return "商品已发货，暂无物流信息查看";
        } else if ("CONFIRMED".equals(flowState)) {
           return memo;
        } else if ("COMPLETED".equals(flowState)) {
            return memo;
        }
        return memo;

    }
}
