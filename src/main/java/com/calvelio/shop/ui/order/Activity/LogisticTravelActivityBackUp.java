/*
 * Shows the delivery trail of one order, which the caller passes in the intent extras under
 * PARAM_ORDER. initUi binds the views, builds the list with its header and footer, and opens the
 * hint popup every time it runs. initAction uses that adapter and header to fill the list. The
 * list has an address entry first, then any tracking entries parsed from the order's logistics
 * JSON, then a closing entry whose memo comes from generateMemo. When tracking data is missing or
 * does not parse, only the address and closing entries remain.
 */
package com.calvelio.shop.ui.order.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.adapter.LogisticActTravelAdapter;
import com.calvelio.shop.ui.order.dialog.LogisticBrokenHintDialog;
import com.calvelio.shop.ui.order.widget.LogisticTravelFooterView;
import com.calvelio.shop.ui.order.widget.LogisticTravelHeaderView;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class LogisticTravelActivityBackUp extends BaseActivity {

    @BindView(R.id.top_show_view)
    View top_show_view;

    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    /**
     * Extras key for the serializable UserOrderDataBean.ContentBean. Without it, initAction adds
     * no entries.
     */
    public static final String PARAM_ORDER = "PARAM_ORDER";

    private LogisticActTravelAdapter adapter;
    private LogisticTravelHeaderView headerView;
    private LogisticTravelFooterView footerView;
    private UserOrderDataBean.ContentBean userOrderBean;
    /**
     * Cleared and refilled by initAction, then handed to the adapter and, when tracking entries
     * exist, to the header.
     */
    private List<LogisticTravelData> logisticTravelDatas = new ArrayList<>();
    private LogisticTravelBean logisticTravelBean;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_logistic_travel;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        super.initUi();
        // Must precede every use of top_show_view and recyclerView below.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            userOrderBean = (UserOrderDataBean.ContentBean) bundle.getSerializable(PARAM_ORDER);
        }
        ImmersionBar.with(this).titleBar(top_show_view).statusBarDarkFont(true, 0.2f).init();
        headerView = new LogisticTravelHeaderView(this);
        footerView = new LogisticTravelFooterView(this);
        adapter = new LogisticActTravelAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(headerView);
        recyclerView.addFooterView(footerView);

        // No per-order flag is checked, so the hint opens on every run of initUi.
        showHintPop();


    }

    private LogisticBrokenHintDialog dialog;

    /**
     * Reuses one dialog instance across calls and wraps it in a new XPopup builder each time.
     */
    private void showHintPop() {
        if (dialog == null) {
            dialog = new LogisticBrokenHintDialog(getRContext());
        }
        new XPopup.Builder(getRContext())
                .asCustom(dialog)
                .show();
    }

    @Override
    protected void initAction() {
        super.initAction();
        if (null != userOrderBean) {
            String str = userOrderBean.getLogistics();
            String createTime = userOrderBean.getTradeState().getCreateTime();
            // Overwrites createTime with the part before the first '.'; a value with no '.' is kept
            // as is.
            int dotIndex = createTime.indexOf(".");
            if (dotIndex >= 0) {
                createTime = createTime.substring(0, dotIndex);
            }
            String deliveryAddress = userOrderBean.getConsignee().getDetailAddress();
            LogisticTravelData logisticTravelData0 = new LogisticTravelData();
            // The address entry always shows the consignee's detail address, whatever the delivery
            // way.
            logisticTravelData0.setMemo("[收件地址] " + deliveryAddress);
            logisticTravelData0.setTime(createTime);

            LogisticTravelData logisticTravelData = new LogisticTravelData();
            logisticTravelData.setTime(createTime);
            logisticTravelData.setTraceType("待发货");
            // Labelled as awaiting shipment, but the memo follows the real trade state. Example:
            // flowState DELIVERED under a paid order yields the collection text.
            logisticTravelData.setMemo(generateMemo());
            this.logisticTravelDatas.clear();
            // An empty logistics string, "01" or "02" skips parsing and goes to the final branch.
            if (!TextUtils.isEmpty(str) && !str.equals("01") && !str.equals("02")) {
                // 物流信息
                String value = null;
                try {
                    Gson gson = new Gson();
                    logisticTravelBean = gson.fromJson(str, LogisticTravelBean.class);
                    // A parse failure leaves value null, which routes to the empty-tracking path
                    // just below.
                    value = logisticTravelBean.getLogisticsData();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Empty or unparsable tracking data leaves just two entries, address then closing,
                // and the method returns early.
                if (TextUtils.isEmpty(value)) {
                    // 物流信息为空
                    headerView.setData(userOrderBean, null, null, null);
                    adapter.setStatus(headerView.getStatus());
                    logisticTravelDatas.add(logisticTravelData0);
                    logisticTravelDatas.add(logisticTravelData);
                    adapter.setDataList(logisticTravelDatas);
                    return;
                }

                Gson gson = new Gson();
                List<LogisticTravelData> logisticTravelData1 = null;
                try {
                    // If the list parse throws, logisticTravelData1 stays null and no tracking
                    // entries are inserted between the two fixed entries.
                    logisticTravelData1 = gson.fromJson(value, new TypeToken<ArrayList<LogisticTravelData>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logisticTravelDatas.add(logisticTravelData0);

                if (null != logisticTravelData1) {
                    logisticTravelDatas.addAll(logisticTravelData1);
                }
                logisticTravelDatas.add(logisticTravelData);
                adapter.setDataList(logisticTravelDatas);
                // Only this branch passes the wrapper and the list to the header. The adapter
                // status is read from the header after setData in every branch.
                headerView.setData(userOrderBean, logisticTravelBean, logisticTravelDatas, null);
                adapter.setStatus(headerView.getStatus());
            } else {
                // 无物流信息
                headerView.setData(userOrderBean, null, null, null);
                adapter.setStatus(headerView.getStatus());
                logisticTravelDatas.add(logisticTravelData0);
                logisticTravelDatas.add(logisticTravelData);
                adapter.setDataList(logisticTravelDatas);
            }
        }

    }

    /**
     * Returns text only and changes no fields. VOID beats pay state, NOT_PAID and UNCONFIRMED beat
     * flow state, and the empty CONFIRMED branch falls through to the no-information text, so only
     * AUDIT, DELIVERED and COMPLETED produce other messages.
     */
    private String generateMemo() {
        UserOrderDataBean.ContentBean.TradeStateBean tradeStateBean = userOrderBean.getTradeState();
        String payState = tradeStateBean.getPayState();
        String flowState = tradeStateBean.getFlowState();
        if ("VOID".equals(flowState)) {
            return "暂无任何物流信息显示";
        } else if ("NOT_PAID".equals(payState)) {
            //未付款|审核中
            if ("NON_CHECKED".equals(tradeStateBean.getAuditState())) {
                return "暂无任何物流信息显示";
            } else if ("CHECKED".equals(tradeStateBean.getAuditState())) {
                return "暂无任何物流信息显示";
            }
            return "暂无任何物流信息显示";
        } else if ("UNCONFIRMED".equals(payState)) {
            //未确认
            return "暂无任何物流信息显示";
        } else {
            //订单状态
            if ("INIT".equals(flowState)) {  //待审核状态
                return "暂无任何物流信息显示";
            } else if ("AUDIT".equals(flowState)) { //待发货状态
                return "您的订单已付款，等待商家发货....";
            } else if ("DELIVERED".equals(flowState)) {  //待收货
                return "仓库已打包出库，等待物流揽收";
            } else if ("CONFIRMED".equals(flowState)) {  //已确认，无提示

            } else if ("COMPLETED".equals(flowState)) {  //已完成
                return "您的订单已经完成收货，欢迎再次进货";
            }
        }
        return "暂无任何物流信息显示";
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
        }
    }
}
