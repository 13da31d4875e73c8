/*
 * Builds and submits a whole-cart order, split into one card per store. initData() fills the
 * header and footer from intent extras and asks the presenter for the goods snapshot. A successful
 * load turns each confirm item into an OrderTradeBean in tradeList, in the same order; the adapter
 * shows this list, and the logistics events and the submit button update or read it. Submitting
 * walks the snapshot by index and prefers the per-store choices in tradeList. After the commit,
 * zero-priced orders are settled through orderPayDefault before any priced ones go on to the pay
 * screen.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.activity.OrderSelectedIntentLineActivity;
import com.calvelio.shop.ui.home.activity.OrderSelectedLogisticsActivity;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.home.event.LogisticsCompanySelectedEvent;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.OrderTradeBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.order.adapter.NewCommitOrderAllAdapter;
import com.calvelio.shop.ui.order.contract.CommitOrderAllContract;
import com.calvelio.shop.ui.order.contract.ConfirmOrderContract;
import com.calvelio.shop.ui.order.presenter.CommitOrderAllPresenter;
import com.calvelio.shop.ui.order.presenter.CommitOrderAllStockPresenter;
import com.calvelio.shop.ui.order.presenter.ConfirmOrderFormStockPresenter;
import com.calvelio.shop.ui.order.presenter.ConfirmOrderPresenter;
import com.calvelio.shop.ui.order.widget.CommitOrderAllFooterView;
import com.calvelio.shop.ui.order.widget.CommitOrderAllHeaderView;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkout of the whole cart, opened by the cart after PUT /trade/devanning-confirm-all.
 * Extras: "address" (GetAddressBean), "queryOrderCouponBean", "buyGoodsCount", "giftGoodsCount",
 * "requestCommitGoodsBean". Loads the snapshot (GET /trade/devanning/retail/purchaseNotStore), shows
 * one card per store, and submits (POST /trade/commitDevanning-all) to the pay screen. From the stock
 * cart (TabShopCarFragment.currentShowIsStockMode) it reads and submits through the stock
 * presenters (GET /newPileTrade/getPurchaseItemsNewPile, POST /newPileTrade/newPileCommitAll).
 */
public class CommitOrderAllActivity extends BaseActivity<CommitOrderAllContract.Presenter> implements CommitOrderAllContract.View,
        ConfirmOrderContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_commit_order)
    TextView tv_commit_order;

    /**
     * Handles committing and the zero-price settling, while mPresenter only loads the snapshot.
     */
    private ConfirmOrderContract.Presenter confirmOrderPresenter;
    private NewCommitOrderAllAdapter adapter;
    private CommitOrderAllHeaderView headerView;
    private CommitOrderAllFooterView footerView;
    private GetAddressBean addressBean;
    /**
     * Latest snapshot. It is null until loaded, and the submit button does nothing while it or its
     * item list is null.
     */
    private PreCommitOrder_OrderGoodsInfoBean goodsInfoBean;
    /**
     * One entry per confirm item in the same order, so an adapter position and index i in
     * onViewClicked() refer to the same store. It carries the per-store delivery way, remark and
     * logistics that are read at submit.
     */
    private List<OrderTradeBean> tradeList = new ArrayList<>();
    /**
     * Last zero-priced order from the commit result; the screen shown when nothing needs paying is
     * opened with it.
     */
    private CommitOrderBean defaultPayBean;
    /**
     * Orders from the commit result that still need paying, kept until orderPayDefault succeeds.
     */
    private List<CommitOrderBean> pricedOrderList = new ArrayList<>();
    /**
     * Only read in this class, so it stays "0": every store is sent pay type "0", and startPay()
     * takes the PayOrderActivity branch.
     */
    private String payType = "0";

    @Override
    protected CommitOrderAllContract.Presenter getPresenter() {
        // The stock-mode flag is a static on the cart fragment and is read here and in initUi()
        // when the screen is created; changing it later does not swap these presenters.
        return TabShopCarFragment.currentShowIsStockMode ? new CommitOrderAllStockPresenter(this) : new CommitOrderAllPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_commit_order_all;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        confirmOrderPresenter = TabShopCarFragment.currentShowIsStockMode ? new ConfirmOrderFormStockPresenter(this) : new ConfirmOrderPresenter(this);
        titleBar.setTitle("确认订单");
        titleBar.setOnTitleBarListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTitleClick() {
            }

            @Override
            public void onRightFirstClick() {
            }

            @Override
            public void onRightSecondClick() {
            }
        });
        headerView = new CommitOrderAllHeaderView(this);
        footerView = new CommitOrderAllFooterView(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The header holds the address and order data, and the footer holds the coupons; both are
        // filled in initData().
        rv_list.addHeaderView(headerView);
        rv_list.addFooterView(footerView);
        adapter = new NewCommitOrderAllAdapter(this);
        adapter.setListener(new NewCommitOrderAllAdapter.OnItemClickListener() {
            @Override
            public void onLogisticWayClick(String storeName, int storeId, int companyType, int deliveWay, int position) {
                // Way 1: a freight company (托运部); way 8: an appointed line (指定专线).
                Intent intent = new Intent(CommitOrderAllActivity.this,
                        deliveWay == 8 ? OrderSelectedIntentLineActivity.class : OrderSelectedLogisticsActivity.class);
                intent.putExtra("mStoreName", storeName);
                intent.putExtra("mStoreId", storeId);
                intent.putExtra("mCompanyType", companyType);
                // A store's earlier logistics choice is passed along when present. The new choice
                // comes back through LogisticsCompanySelectedEvent, which onEvent() handles.
                if (tradeList.get(position).getAddressVo() != null) {
                    intent.putExtra("logisticsCompanySelectedBean", tradeList.get(position).getAddressVo());
                }
                startActivity(intent);
            }

            @Override
            public void onImageArryClick(String storeName, int position) {
            }

            @Override
            public void onTransportTypeClick(String tvTitleName, int storeId, int isFirst, int companyType, int itemSelectPosition, int type) {
                // Only redraws the tapped card; nothing is stored here.
                adapter.notifyItemChanged(itemSelectPosition);
            }

            @Override
            public void showMsg(String msg) {
                showToast(msg);
            }
        });
        rv_list.setAdapter(adapter);
        // Registered here and unregistered in onDestroy(), so logistics events reach this screen
        // for its whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        addressBean = (GetAddressBean) getIntent().getSerializableExtra("address");
        if (addressBean != null) {
            headerView.setData(addressBean);
        }
        RequestCommitGoodsBean requestCommitGoodsBean = (RequestCommitGoodsBean) getIntent().getSerializableExtra("requestCommitGoodsBean");
        if (requestCommitGoodsBean != null) {
            headerView.setCreateOrderData(requestCommitGoodsBean);
        }
        QueryOrderCouponBean queryOrderCouponBean = (QueryOrderCouponBean) getIntent().getSerializableExtra("queryOrderCouponBean");
        if (queryOrderCouponBean != null) {
            footerView.setCouponsData(queryOrderCouponBean);
        }
        int buyGoodsCount = getIntent().getIntExtra("buyGoodsCount", 0);
        int giftGoodsCount = getIntent().getIntExtra("giftGoodsCount", 0);
        // The count shown is bought plus gift items from the extras: for example, 3 bought and 1
        // gift show 共4件. Missing extras count as 0.
        tvGoodsCount.setText("共" + (buyGoodsCount + giftGoodsCount) + "件");
        mPresenter.getOrderAllGoodsInfo(true);
    }

    @OnClick(R.id.tv_commit_order)
    public void onViewClicked(View view) {
        if (goodsInfoBean == null || goodsInfoBean.getTradeConfirmItems() == null) {
            return;
        }
        RequestCommitOrderBean request = new RequestCommitOrderBean();
        if (addressBean != null) {
            // cityId is a string parsed to an int, and a non-numeric value throws
            // NumberFormatException here.
            request.setCityCode(Integer.parseInt(addressBean.getCityId()));
            // The address is the four parts joined with no separator.
            request.setConsigneeAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
            request.setConsigneeId(addressBean.getDeliveryAddressId());
        }
        for (int i = 0; i < goodsInfoBean.getTradeConfirmItems().size(); i++) {
            PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean value = goodsInfoBean.getTradeConfirmItems().get(i);
            RequestCommitOrderBean.StoreCommitInfoListBean store = new RequestCommitOrderBean.StoreCommitInfoListBean();
            // Index i matches the tradeList position because both come from the same confirm item
            // list. If tradeList is shorter, the snapshot's own delivery way and note are used
            // instead.
            store.setDeliverWay(i < tradeList.size() ? tradeList.get(i).getSelectMoreType() : value.getDeliverWay());
            store.setBuyerRemark(i < tradeList.size() ? tradeList.get(i).getOrderRemark() : value.getOrderNote());
            store.setWareId("");
            if (addressBean != null) {
                store.setInvoiceAddressDetail(addressBean.getDeliveryAddress());
                store.setInvoiceAddressId(addressBean.getDeliveryAddressId());
            }
            store.setInvoiceType(-1);
            // Logistics falls back from the user's choice to the snapshot's company and then to an
            // empty bean, so logisticsInfo is never null.
            LogisticsCompanyListBean.LogisticsCompanyVOListBean logistics = i < tradeList.size() ? tradeList.get(i).getAddressVo() : null;
            if (logistics == null) {
                logistics = value.getLogisticsCompanyInfo();
            }
            store.setLogisticsInfo(logistics != null ? logistics : new LogisticsCompanyListBean.LogisticsCompanyVOListBean());
            store.setPayType(payType);
            store.setStoreId(String.valueOf(value.getSupplier().getStoreId()));
            store.setSpecialInvoiceAddress(false);
            request.getStoreCommitInfoList().add(store);
        }
        request.setForceCommit(false);
        request.setMatchWareHouseFlag(true);
        request.setOrderSource("APP");
        confirmOrderPresenter.commitOrderAll(request);
    }

    /** The freight company or line chosen for a store (OrderSelectedLogisticsActivity / OrderSelectedIntentLineActivity). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogisticsCompanySelectedEvent event) {
        for (OrderTradeBean trade : tradeList) {
            // Matching is by store name, so every card with that name takes the choice, and an
            // event with a null name matches none.
            if (event.storeName != null && event.storeName.equals(trade.getmStoreName())) {
                // The stored choice is what getAddressVo() returns, both at submit and when the
                // picker is opened again.
                trade.setAddress(event.logisticsInfoVO);
            }
        }
        // Redraws all cards, since several may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getOrderAllGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> back) {
        // Each load rebuilds tradeList from scratch, so choices made earlier are lost on a reload.
        goodsInfoBean = back.getContext();
        tradeList.clear();
        if (goodsInfoBean != null && goodsInfoBean.getTradeConfirmItems() != null) {
            for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean value : goodsInfoBean.getTradeConfirmItems()) {
                OrderTradeBean trade = new OrderTradeBean();
                OrderTradeBean.TradeItem item = new OrderTradeBean.TradeItem();
                item.setStoreId(value.getSupplier().getStoreId());
                item.setStoreName(value.getSupplier().getStoreName());
                item.setCompanyType(value.getSupplier().getCompanyType());
                item.setCompanyId(value.getCompanyId());
                item.setMallMarketName(value.getMallMarketName());
                item.setGoodsNum(value.getGoodsNum());
                item.setTradeconfirmRmark(value.getTradeconfirmRmark());
                item.setTradeItems(value.getTradeItems());
                item.setGifts(value.getGifts());
                // Each trade wraps exactly one TradeItem for its store.
                List<OrderTradeBean.TradeItem> items = new ArrayList<>();
                items.add(item);
                trade.setAllTradeItems(items);
                trade.setmStoreName(value.getSupplier().getStoreName());
                trade.setDeliverWay(value.getDeliverWay());
                // The selected way starts as the snapshot's delivery way; submit reads
                // selectMoreType.
                trade.setSelectMoreType(value.getDeliverWay());
                trade.setGoodsNum(value.getGoodsNum());
                tradeList.add(trade);
            }
        }
        adapter.setDataList(tradeList);
    }

    @Override
    public void getOrderAllGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> back) {
        // A failed load leaves tradeList as it was, so submit keeps using the old snapshot, or
        // does nothing if none was loaded.
        showToast(back.getMessage());
    }

    @Override
    public void commitOrderAllSuccess(BaseResCallBack<List<CommitOrderBean>> back) {
        List<CommitOrderBean> orderList = back.getContext();
        // An empty result does nothing, and the user stays on this screen with no message.
        if (orderList == null || orderList.isEmpty()) {
            return;
        }
        OrderPayDefaultBean orderPayDefaultBean = new OrderPayDefaultBean();
        orderPayDefaultBean.setMatchWareHouseFlag(true);
        pricedOrderList.clear();
        for (CommitOrderBean commitOrderBean : orderList) {
            // compareTo ignores scale, so a price of 0.00 also counts as zero, where equals would
            // not.
            if (commitOrderBean.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                // With several free orders only the last one is kept here, although every tid is
                // collected.
                defaultPayBean = commitOrderBean;
                orderPayDefaultBean.getTradeIds().add(commitOrderBean.getTid());
            } else {
                pricedOrderList.add(commitOrderBean);
            }
        }
        // Any free order means settling first, while the priced ones wait in pricedOrderList for
        // orderPayDefaultSuccess(). Example: results priced 0 and 25.00 settle the first order,
        // then open payment for the second.
        if (orderPayDefaultBean.getTradeIds().size() > 0) {
            confirmOrderPresenter.orderPayDefault(orderPayDefaultBean);
            return;
        }
        // No free orders, so the full list goes straight to payment.
        startPay(orderList);
    }

    private void startPay(List<CommitOrderBean> orderList) {
        Intent intent;
        if ("0".equals(payType)) {
            intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("supplierCount", orderList.size());
            // The first order is passed on its own, as well as the whole list and its size.
            intent.putExtra("data", orderList.get(0));
            intent.putExtra("dataList", (Serializable) orderList);
        } else {
            intent = new Intent(this, OffLinePayActivity.class);
            intent.putExtra("data", orderList.get(0));
            intent.putExtra("mode", 0);
        }
        startActivity(intent);
        // This screen closes once payment opens, so going back does not return to the submitted
        // form.
        finish();
    }

    @Override
    public void commitOrderAllFailed(BaseResCallBack<List<CommitOrderBean>> back) {
        // A failed commit keeps the form, so the user can submit again.
        showToast(back.getMessage());
    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack back) {
        if (!pricedOrderList.isEmpty()) {
            // Priced orders that are still waiting go to payment now that the free ones are
            // settled.
            startPay(new ArrayList<>(pricedOrderList));
            return;
        }
        // Every order was free, so OffLinePayActivity opens with the last free order and the extra
        // payMode set to 0.
        Intent intent = new Intent(this, OffLinePayActivity.class);
        if (defaultPayBean != null) {
            intent.putExtra("data", defaultPayBean);
        }
        intent.putExtra("payMode", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void orderPayDefaultFailed(BaseResCallBack back) {
        // If settling the free orders fails, the priced orders are not sent to payment either.
        showToast(back.getMessage());
    }

    /**
     * This screen only asks confirmOrderPresenter for commitOrderAll and orderPayDefault; the
     * other ConfirmOrderContract callbacks below do nothing, except the toast on an image upload
     * failure.
     */
    @Override
    public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> back) {
    }

    @Override
    public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> back) {
    }

    @Override
    public void checkAddressIsFeeSuccess(BaseResCallBack<Integer> back) {
    }

    @Override
    public void checkAddressIsFeeFailed(BaseResCallBack<Integer> back) {
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> back) {
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> back) {
    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> back) {
    }

    @Override
    public void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> back) {
    }

    @Override
    public void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> back) {
    }

    @Override
    public void orderDiscountMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> back) {
    }

    @Override
    public void orderDiscountMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> back) {
    }

    @Override
    public void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> back) {
    }

    @Override
    public void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> back) {
    }
}
