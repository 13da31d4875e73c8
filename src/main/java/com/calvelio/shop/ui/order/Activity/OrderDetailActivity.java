/*
 * Loads one order through GetOrderDetailPresenter using the "tid" extra, and fills in the status,
 * number, creation time, consignee, total and goods list when getOrderDetailSuccess arrives. That
 * response also decides which action buttons show: cancel and pay only for an unpaid order that is
 * not void, and logistics only for a delivered one. Cancelling goes through a confirmation and
 * then reloads the same detail, so the screen is refreshed from the server rather than patched
 * locally. Paying hands off to PayOrderActivity or EditOffLineOrderActivity, depending on the
 * order's pay type.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.adapter.GoodsListAdapter;
import com.calvelio.shop.ui.order.contract.GetOrderDetailContract;
import com.calvelio.shop.ui.order.presenter.GetOrderDetailPresenter;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Order detail for the "tid" extra (GET /trade/{tid}): state, consignee, goods, amounts; an
 * unpaid order can be cancelled or paid, a shipped one tracked.
 */
public class OrderDetailActivity extends BaseActivity<GetOrderDetailPresenter> implements GetOrderDetailContract.View,
        GetOrderDetailContract.PayOrderView {
    private TextView tvActionBarCenter;
    private TextView orderStatusTv;
    private TextView orderNumTv;
    private TextView orderPayTime;
    private TextView orderAddress;
    private TextView orderPeopleNameAndPhone;
    private TextView orderFinalMoney;
    private RecyclerView goodsRc;
    private TextView cancelTv;
    private TextView enterPay;
    private TextView lookLogistic;

    /**
     * Order id read in initUi; it is used for loading, cancelling, offline payment and logistics.
     */
    private String tid;
    /**
     * Latest non-null detail from the server; it stays null until the first successful load and is
     * read by the pay button.
     */
    private OrderDetailBean orderDetailBean;
    private GoodsListAdapter goodsListAdapter;

    @Override
    protected GetOrderDetailPresenter getPresenter() {
        return new GetOrderDetailPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_order_detail;
    }

    @Override
    protected void initUi() {
        super.initUi();
        tvActionBarCenter = findViewById(R.id.tv_actionBar_center);
        orderStatusTv = findViewById(R.id.order_status_tv);
        orderNumTv = findViewById(R.id.order_num_tv);
        orderPayTime = findViewById(R.id.order_pay_time);
        orderAddress = findViewById(R.id.order_address);
        orderPeopleNameAndPhone = findViewById(R.id.order_people_name_and_phone);
        orderFinalMoney = findViewById(R.id.order_final_money);
        goodsRc = findViewById(R.id.goods_rc);
        cancelTv = findViewById(R.id.cancel_tv);
        enterPay = findViewById(R.id.enter_pay);
        lookLogistic = findViewById(R.id.edit_logistic_tv);
        ((ImageView) findViewById(R.id.iv_actionBar_leftBack)).setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        enterPay.setOnClickListener(this);
        lookLogistic.setOnClickListener(this);
        goodsRc.setLayoutManager(new LinearLayoutManager(this));
        goodsListAdapter = new GoodsListAdapter(this);
        goodsRc.setAdapter(goodsListAdapter);
        // tid is read here, before initData sends it to getOrderDetail.
        tid = getIntent().getStringExtra("tid");
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("订单详情");
        mPresenter.getOrderDetail(tid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.cancel_tv:
                // The cancel request is sent only after the user confirms in the dialog built by
                // UserOrderActivity.confirmCancel.
                UserOrderActivity.confirmCancel(this, () -> mPresenter.cancelOrder(tid));
                break;
            case R.id.enter_pay:
                // Any pay type id other than "0", including null, takes the offline path; only "0"
                // builds a CommitOrderBean for online payment.
                if (!"0".equals(orderDetailBean.getPayInfo().getPayTypeId())) {
                    // offline (bank slip) payment, as the stock-up order detail does
                    startActivity(new Intent(this, EditOffLineOrderActivity.class).putExtra("tid", tid));
                    break;
                }
                CommitOrderBean commitOrderBean = new CommitOrderBean();
                commitOrderBean.setTid(orderDetailBean.getId());
                // No supplierCount or dataList extra is sent, so PayOrderActivity treats this as
                // one store order and shows this total as the amount.
                commitOrderBean.setPrice(orderDetailBean.getTradePrice().getTotalPrice());
                Intent intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("data", commitOrderBean);
                startActivity(intent);
                break;
            case R.id.edit_logistic_tv:
                Intent logistic = new Intent(this, LogisticInfoActivity.class);
                logistic.putExtra("tid", tid);
                startActivity(logistic);
                break;
        }
    }

    /**
     * The checks run in a fixed order: VOID wins over everything, then an unpaid pay state, then
     * the flow states; any other flow state, or null, reads as awaiting shipment. For example,
     * flowState DELIVERED with payState NOT_PAID shows "待付款", not "待收货".
     */
    private String stateText(OrderDetailBean.TradeStateBean state) {
        if ("VOID".equals(state.getFlowState())) return "已作废";
        if ("NOT_PAID".equals(state.getPayState())) return "待付款";
        if ("DELIVERED".equals(state.getFlowState())) return "待收货";
        if ("CONFIRMED".equals(state.getFlowState())) return "已收货";
        if ("COMPLETED".equals(state.getFlowState())) return "已完成";
        return "待发货";
    }

    @Override
    public void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> back) {
        // A response without a body leaves the screen and orderDetailBean as they were.
        if (back.getContext() == null) {
            return;
        }
        orderDetailBean = back.getContext();
        orderNumTv.setText("订单编号：" + orderDetailBean.getId());
        if (orderDetailBean.getTradeState() != null) {
            orderStatusTv.setText(stateText(orderDetailBean.getTradeState()));
            orderPayTime.setText("下单时间：" + orderDetailBean.getTradeState().getCreateTime());
            // A voided order cannot be cancelled or paid even if it is unpaid, so both buttons
            // hide for it.
            boolean notPaid = "NOT_PAID".equals(orderDetailBean.getTradeState().getPayState())
                    && !"VOID".equals(orderDetailBean.getTradeState().getFlowState());
            cancelTv.setVisibility(notPaid ? View.VISIBLE : View.GONE);
            enterPay.setVisibility(notPaid ? View.VISIBLE : View.GONE);
            // If tradeState is null, this block is skipped and the three buttons keep their
            // previous visibility.
            lookLogistic.setVisibility("DELIVERED".equals(orderDetailBean.getTradeState().getFlowState()) ? View.VISIBLE : View.GONE);
        }
        if (orderDetailBean.getConsignee() != null) {
            orderPeopleNameAndPhone.setText(orderDetailBean.getConsignee().getName() + "  " + orderDetailBean.getConsignee().getPhone());
            orderAddress.setText(orderDetailBean.getConsignee().getDetailAddress());
        }
        // The total is shown only when both the price block and its total exist; otherwise the
        // previous text stays.
        if (orderDetailBean.getTradePrice() != null && orderDetailBean.getTradePrice().getTotalPrice() != null) {
            orderFinalMoney.setText("¥" + orderDetailBean.getTradePrice().getTotalPrice().toString());
        }
        goodsListAdapter.setDataList(orderDetailBean.getTradeItems());
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void cancelOrderSuccess(BaseResCallBack back) {
        showToast("订单已取消");
        // Reloading applies the state rules above to the server's new state, instead of changing
        // the buttons here.
        mPresenter.getOrderDetail(tid);
    }

    @Override
    public void cancelOrderFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    /**
     * Required by PayOrderView; this screen does nothing with the stock-check result.
     */
    @Override
    public void checkPayOrderSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> data) {
    }

    @Override
    public void checkPayOrderFailed(BaseResCallBack<CheckStockAndPurchaseResponse> data) {
    }
}
