/*
 * Shows the user's orders in a paged list filtered by a status tab, and turns each item button
 * into a presenter call or a new screen. Choosing a tab, refreshing or cancelling resets paging to
 * page 0. Load-more advances currentPage, getUserOrderSuccess then either replaces or appends to
 * dataList, and a failed load steps the page back. The pay button stores the tapped order in
 * clickBean because the answer arrives later in oderListForGOPaySuccess and is routed by that
 * order's pay type and balance. Many contract callbacks are empty because this screen doesn't
 * issue those requests.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.activity.EvaluateActivity;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.CheckReturn;
import com.calvelio.shop.ui.order.Bean.MergeOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean.ContentBean;
import com.calvelio.shop.ui.order.adapter.UserOrderNewAdapter;
import com.calvelio.shop.ui.order.contract.GetUserOrderDataContract;
import com.calvelio.shop.ui.order.presenter.GetUserOrderDataPresenter;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * My orders: status tabs over one paged list (POST /trade/page). The item buttons are told apart
 * by their text, as in the stock-up order list: pay, cancel, track / confirm receipt, buy again.
 */
public class UserOrderActivity extends BaseActivity<GetUserOrderDataPresenter> implements GetUserOrderDataContract.View {
    /**
     * "yes" asks the next order list load to wait behind a loading dialog; read and reset by the
     * stock-up order list.
     */
    public static String isDelay = "false";

    /**
     * Tab index selects the filter in requestData: 0 all, 1 unpaid, 2 audit, 3 delivered, 4
     * completed.
     */
    private static final String[] TABS = {"全部", "待付款", "待发货", "待收货", "已完成"};

    private ImageView ivActionBarLeftBack;
    private TextView tvActionBarCenter;
    private TabLayout tlTabLayout;
    private MyRefreshLayout refreshLayout;
    private RecyclerView orderRc;

    private UserOrderNewAdapter userOrderAdapter;
    /**
     * Collects rows across pages and is handed to the adapter whole after each load.
     */
    private final List<ContentBean> dataList = new ArrayList<>();
    /**
     * Zero-based page number sent as pageNum.
     */
    private int currentPage = 0;
    /**
     * Index into TABS, kept in step with the selected tab by the tab listener.
     */
    private int currentTab = 0;

    @Override
    protected GetUserOrderDataPresenter getPresenter() {
        return new GetUserOrderDataPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_order_list;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ivActionBarLeftBack = findViewById(R.id.iv_actionBar_leftBack);
        tvActionBarCenter = findViewById(R.id.tv_actionBar_center);
        tlTabLayout = findViewById(R.id.tl_tabLayout);
        refreshLayout = findViewById(R.id.refresh_layout);
        orderRc = findViewById(R.id.order_rc);
        tvActionBarCenter.setText("我的订单");
        ivActionBarLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userOrderAdapter = new UserOrderNewAdapter(this);
        orderRc.setLayoutManager(new LinearLayoutManager(this));
        orderRc.setAdapter(userOrderAdapter);
        userOrderAdapter.setItemHandClickListener(new UserOrderNewAdapter.OnItemHandClickListener() {
            @Override
            public void childClick(View view, ContentBean bean, int position) {
                // The button's visible text is the action key, so a label changed in the adapter
                // stops matching any case in onChildClick and the tap does nothing.
                onChildClick(((TextView) view).getText().toString(), bean, view);
            }

            @Override
            public void deleteOrder(ContentBean bean, int position) {
                // Delete goes to the same cancelOrder call as 取消订单, but with no confirm dialog.
                mPresenter.cancelOrder(bean.getId());
            }
        });
        // Tabs are added before the listener is attached, so adding them starts no request; the
        // first load comes from initData.
        for (String tab : TABS) {
            tlTabLayout.addTab(tlTabLayout.newTab().setText(tab));
        }
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tab restarts at page 0 so the new tab's rows replace the old ones
                // instead of being appended.
                currentTab = tab.getPosition();
                currentPage = 0;
                requestData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the already selected tab does nothing; pulling down reloads it.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                currentPage = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Raised before the request; getUserOrderFailed lowers it again if that load
                // fails.
                currentPage++;
                requestData();
            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        RequestUserOrderBean request = new RequestUserOrderBean();
        request.setPageNum(currentPage);
        request.setPageSize(10);
        // Tab 0 sets neither payState nor flowState, so all orders come back; tab 1 filters by pay
        // state and tabs 2 to 4 filter by flow state.
        switch (currentTab) {
            case 1:
                request.setPayState("NOT_PAID");
                break;
            case 2:
                request.setFlowState("AUDIT");
                break;
            case 3:
                request.setFlowState("DELIVERED");
                break;
            case 4:
                request.setFlowState("COMPLETED");
                break;
        }
        mPresenter.getUserOrder(request);
    }

    private void onChildClick(String action, final ContentBean bean, View view) {
        switch (action) {
            case "顾客评价":
            case "修改评价":
                // the adapter tags both buttons orderId#evaluated#storeId#shopName, EvaluateActivity's "tag"
                startActivity(new Intent(this, EvaluateActivity.class).putExtra("tag", (String) view.getTag()));
                break;
            case "去付款":
                // Remembered for oderListForGOPaySuccess, which needs this order's pay type and
                // balance after the answer arrives.
                clickBean = bean;
                mPresenter.oderListForGOPay(bean.getId());
                break;
            case "取消订单":
                // The cancel runs only on 确定 in the dialog, and cancelOrderSuccess then reloads
                // from page 0.
                confirmCancel(this, () -> mPresenter.cancelOrder(bean.getId()));
                break;
            case "确认收货":
            // Both labels only open LogisticInfoActivity with the order id as "tid"; nothing is
            // confirmed from this list.
            case "查看物流":
                Intent intent = new Intent(this, LogisticInfoActivity.class);
                intent.putExtra("tid", bean.getId());
                startActivity(intent);
                break;
            case "再次购买":
                RequestGoodsDetail_AddGoods2ShopCarBean addBean = new RequestGoodsDetail_AddGoods2ShopCarBean();
                // All lines of the order go in one request with ware id 1 and warehouse matching
                // on; each line keeps its sku, quantity and devanning id.
                addBean.setWareId(1);
                addBean.setMatchWareHouseFlag(true);
                for (UserOrderDataBean.ContentBean.TradeItemsBean item : bean.getTradeItems()) {
                    RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean goodsInfosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
                    goodsInfosBean.setGoodsInfoId(item.getSkuId());
                    goodsInfosBean.setBuyCount(item.getNum());
                    goodsInfosBean.setDevanningId(item.getDevanningId());
                    addBean.getGoodsInfos().add(goodsInfosBean);
                }
                mPresenter.goodsDetail_AddGoods2ShopCar(addBean);
                break;
        }
    }

    /**
     * Set only by the pay button, so it stays null until the first pay tap; the success handler
     * checks for null.
     */
    private ContentBean clickBean;

    /** Asks "cancel this order?" (the list's and the detail's 取消订单); cancel runs on 确定. */
    static void confirmCancel(Context context, Runnable cancel) {
        final NormalDialog confirmDialog = new NormalDialog(context);
        // Runnable cancel is run only after the dialog is dismissed with the right button; the
        // left button just closes it.
        confirmDialog.show();
        confirmDialog.setDataContent("取消订单", "您确定要取消该订单？", "取消", "确定");
        confirmDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
            @Override
            public void onConfirmLeft(View view) {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirmRight(View view) {
                confirmDialog.dismiss();
                cancel.run();
            }
        });
    }

    @Override
    public void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> back) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 0 means a fresh list (tab change, refresh or cancel), so old rows are cleared;
        // later pages append.
        if (currentPage == 0) {
            dataList.clear();
        }
        // A null answer or content adds nothing but still refreshes the adapter; for example, an
        // empty page 2 keeps the 20 rows already shown.
        if (back.getContext() != null && back.getContext().getContent() != null) {
            dataList.addAll(back.getContext().getContent());
        }
        userOrderAdapter.setDataList(dataList);
    }

    @Override
    public void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> back) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment so the next pull asks for the same page again; page 0
        // stays 0.
        if (currentPage > 0) {
            currentPage--;
        }
        showToast(back.getMessage());
    }

    @Override
    public void cancelOrderSuccess(BaseResCallBack back) {
        showToast("订单已取消");
        // Reloads the current tab from the first page so the cancelled order shows its new state
        // or leaves the filtered list.
        currentPage = 0;
        requestData();
    }

    @Override
    public void cancelOrderFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> back) {
        // A null answer opens nothing and shows no message.
        if (back.getContext() != null) {
            // As in the stock-up order list: an order paid by any type but "0" (online) opens the
            // offline (bank slip) editor by its id.
            if (clickBean != null && !"0".equals(clickBean.getPayInfo().getPayTypeId())) {
                Intent intent = new Intent(this, EditOffLineOrderActivity.class);
                intent.putExtra("tid", clickBean.getId());
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("data", back.getContext());
            // wallPayType is 1 only when the tapped order's balancePrice is above zero: for
            // example, 12.50 gives 1, while 0.00 or null gives 0.
            BigDecimal balance = clickBean != null ? clickBean.getBalancePrice() : null;
            intent.putExtra("wallPayType", balance != null && balance.compareTo(BigDecimal.ZERO) > 0 ? 1 : 0);
            startActivity(intent);
        }
    }

    @Override
    public void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack back) {
        showToast("已加入购物车");
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void getMergeOrderInfoSuccess(BaseResCallBack<List<MergeOrderInfoBean>> back) {
    }

    @Override
    public void getMergeOrderInfoFailed(BaseResCallBack<List<MergeOrderInfoBean>> back) {
    }

    @Override
    public void devanningMergeOrderAginAdd2ShopcarSuccess(BaseResCallBack back) {
    }

    @Override
    public void devanningMergeOrderAginAdd2ShopcarFailed(BaseResCallBack back) {
    }

    @Override
    public void checkReturnSuccess(BaseResCallBack<CheckReturn> back) {
    }

    @Override
    public void checkReturnFailed(BaseResCallBack<CheckReturn> back) {
    }

    @Override
    public void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> back) {
    }

    @Override
    public void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> back) {
    }

    @Override
    public void optimalMarketingGoodsBatchSuccess(BaseResCallBack<List<MarketingSingleGoodsResponse>> back) {
    }

    @Override
    public void optimalMarketingGoodsBatchFailed(BaseResCallBack<List<MarketingSingleGoodsResponse>> back) {
    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack back) {
    }

    @Override
    public void orderPayDefaultFailed(BaseResCallBack back) {
    }

    @Override
    public void saveCcbImageSuccess(BaseResCallBack back) {
    }

    @Override
    public void saveCcbImageFailed(BaseResCallBack back) {
    }

    @Override
    public void checkStockAndPurchaseSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> back) {
    }

    @Override
    public void checkStockAndPurchaseFailed(BaseResCallBack<CheckStockAndPurchaseResponse> back) {
    }

    @Override
    protected void onDestroy() {
        // The adapter's timers are cancelled before the activity is torn down.
        userOrderAdapter.cancelAllTimers();
        super.onDestroy();
    }
}
