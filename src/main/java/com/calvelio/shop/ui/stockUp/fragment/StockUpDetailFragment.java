/*
 * Shows one tab of stock-up orders, filtered by a status label, as a paged RecyclerView with
 * pull-to-refresh and load-more. The label and a start mode come from the arguments set in
 * newInstance and are read in onStart, which builds the list request. onResume and
 * setUserVisibleHint reload from page 0 once the fragment is both resumed and visible. Results
 * arrive through the GetUserStockUpOrderDataPresenter callbacks and are merged into dataList. A
 * tap on a row button is dispatched by the button's text to the payment, logistics, pickup,
 * restock, refund-check or cancel flow, and restock goes through NewEnjoyStockPresenter.
 */
package com.calvelio.shop.ui.stockUp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.dialog.GifDialog;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.calvelio.shop.ui.order.Activity.LogisticInfoActivity;
import com.calvelio.shop.ui.order.Activity.PayOrderActivity;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.stockUp.activity.EditOffLineStockUpOrderActivity;
import com.calvelio.shop.ui.stockUp.activity.StockUpApplyRefundActivity;
import com.calvelio.shop.ui.stockUp.activity.UserStockUpActivity;
import com.calvelio.shop.ui.stockUp.adapter.StockUpListAdapter;
import com.calvelio.shop.ui.stockUp.bean.OneKeyGetGoodsBean;
import com.calvelio.shop.ui.stockUp.contract.GetUserStockUpOrderDataContract;
import com.calvelio.shop.ui.stockUp.event.OneKeyGetGoodsEvent;
import com.calvelio.shop.ui.stockUp.presenter.GetUserStockUpOrderDataPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Implements both view contracts, so one fragment receives callbacks from the order-list presenter
 * (mPresenter) and from the restock presenter.
 */
public class StockUpDetailFragment extends BaseFragment<GetUserStockUpOrderDataPresenter> implements GetUserStockUpOrderDataContract.View, NewEnjoyStockContract.View {
    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.empty_group)
    Group emptyGroup;
    /**
     * Waiting dialog shown only during the delayed fetch in requestData; onDestroy dismisses it if
     * it is still showing.
     */
    private GifDialog mDialog;
    /**
     * Becomes true in the first onResume, and setUserVisibleHint refreshes only after that, so no
     * fetch can start before onStart has built requestUserOrderBean.
     */
    private boolean fragmentIsInit;
    /**
     * Status label taken from the arguments; it picks the server markType and is also handed to
     * the adapter.
     */
    private String orderType;

    /**
     * One request object reused for every fetch; requestData rewrites its page number and size
     * just before each call.
     */
    private RequestUserOrderBean requestUserOrderBean;
    private StockUpListAdapter userOrderAdapter;
    private boolean isVisibleToUser;
    private boolean isLoadData;
    private String orderId;
    /**
     * Zero-based page index. A value of 0 makes a result replace dataList, load-more increments
     * it, and a failed load-more decrements it again.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 20;
    /**
     * Accumulates every page fetched since the last page-0 result; the adapter always receives
     * this whole list.
     */
    private List<UserOrderDataBean.ContentBean> dataList = new ArrayList<>();
    private boolean isClick;
    /**
     * Row whose button was tapped last; oderListForGOPaySuccess reads its pay type and id.
     */
    private UserOrderDataBean.ContentBean clickBean;
    /**
     * Set to 1 when the tapped order has a positive balance price and to 0 otherwise; it is
     * forwarded to PayOrderActivity.
     */
    private int wallPayType;
    private NormalDialog confirmDialog;
    /**
     * Second presenter, used only for the restock button; it is created inside getPresenter.
     */
    private NewEnjoyStockPresenter newEnjoyStockPresenter;

    /**
     * Whether a refund may go ahead even when the server reports linked orders; see
     * checkOrderIsQuitSuccess.
     */
    private boolean orderIsSuccess;
    /**
     * Handle of the pending 4-second delay timer, so that a new delay or onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * A value of 1 means the screen was opened to pick goods for a pickup: the one-key pickup
     * result is posted back and the host activity finishes.
     */
    private int startType;

    @Override
    protected GetUserStockUpOrderDataPresenter getPresenter() {
        // Creating the restock presenter here is a side effect of the base class asking for the
        // main presenter; both presenters report to this fragment.
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        return new GetUserStockUpOrderDataPresenter(this);
    }

    /**
     * The arguments are read in onStart, not in onCreate, so they are applied again on every
     * start.
     */
    public static StockUpDetailFragment newInstance(String orderType,int startType) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        args.putInt("startType", startType);
        StockUpDetailFragment fragment = new StockUpDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_order;
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        userOrderAdapter = new StockUpListAdapter(getRContext());
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.setAdapter(userOrderAdapter);

        initRefrushViewParams();
        // Dispatches on the tapped view's visible text, so these labels must match the adapter's
        // button texts exactly; any other text does nothing.
        userOrderAdapter.setChildClick(new StockUpListAdapter.ChildClick() {
            @Override
            public void childClick(View v, UserOrderDataBean.ContentBean entity, int id) {
                // Example: a balance price of 12.50 gives wallPayType 1, while a null or zero
                // balance gives 0.
                if (entity.getBalancePrice() != null && entity.getBalancePrice().compareTo(BigDecimal.ZERO) > 0) {
                    wallPayType = 1;
                } else {
                    wallPayType = 0;
                }
                clickBean = entity;
                String tag = ((TextView) v).getText().toString();
                switch (tag) {
                    case "去付款":
                        // The server prepares the payment, and oderListForGOPaySuccess then
                        // chooses the online or offline screen.
                        mPresenter.oderListForGOPay(entity.getId());
                        break;
                    case "确认收货":
                        isClick = true;
                        Intent intent = new Intent(getRContext(), LogisticInfoActivity.class);
                        intent.putExtra("tid", entity.getId());
                        startActivity(intent);
                        break;
                    case "一键提货":
                        // Flattens the trade items and then the gifts into one list of sku and
                        // count pairs. For example, two items and one gift give three entries,
                        // with the gift last.
                        List<OneKeyGetGoodsBean> goodsLists = new ArrayList<>();
                        List<UserOrderDataBean.ContentBean.TradeItemsBean> items = entity.getTradeItems();
                        List<OrderDetailBean.GiftsBean> gifts = entity.getGifts();
                        if (items != null && items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                OneKeyGetGoodsBean goodsBean = new OneKeyGetGoodsBean();
                                goodsBean.setGoodsInfoId(items.get(i).getSkuId());
                                goodsBean.setGoodsCount(items.get(i).getNum());
                                goodsLists.add(goodsBean);
                            }
                        }
                        if (gifts != null && gifts.size() > 0) {
                            for (int i = 0; i < gifts.size(); i++) {
                                OneKeyGetGoodsBean goodsBean = new OneKeyGetGoodsBean();
                                goodsBean.setGoodsInfoId(gifts.get(i).getSkuId());
                                goodsBean.setGoodsCount(gifts.get(i).getNum());
                                goodsLists.add(goodsBean);
                            }
                        }
                        // In pickup-selection mode the list goes back over EventBus instead of
                        // opening a new UserStockUpActivity.
                        if (startType == 1){
                            EventBus.getDefault().post(new OneKeyGetGoodsEvent(goodsLists));
                            getActivity().finish();
                        }else {
                            Intent oneKeyIntent = new Intent(getRContext(), UserStockUpActivity.class);
                            oneKeyIntent.putExtra("orderData", (Serializable) goodsLists);
                            startActivity(oneKeyIntent);
                        }
                        break;
                    case "再次囤货":
                        //加入购物车
                        RequestGoodsDetail_AddGoods2ShopCarBean addGoods2ShopCarBean = new RequestGoodsDetail_AddGoods2ShopCarBean();
                        // The warehouse id is fixed at 1 with matching enabled. Each line keeps
                        // the original price, sku, count and devanning id, and success leads to
                        // enterMainActivityAndShopCar.
                        addGoods2ShopCarBean.setWareId(1);
                        addGoods2ShopCarBean.setMatchWareHouseFlag(true);
                        List<UserOrderDataBean.ContentBean.TradeItemsBean> tradeItemsBeans = entity.getTradeItems();
                        for (UserOrderDataBean.ContentBean.TradeItemsBean tradeItemsBean : tradeItemsBeans) {
                            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean goodsInfosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
                            goodsInfosBean.setPrice(tradeItemsBean.getPrice());
                            goodsInfosBean.setGoodsInfoId(tradeItemsBean.getSkuId());
                            goodsInfosBean.setBuyCount(tradeItemsBean.getNum());
                            goodsInfosBean.setDevanningId(tradeItemsBean.getDevanningId());
                            addGoods2ShopCarBean.getGoodsInfos().add(goodsInfosBean);
                        }
                        newEnjoyStockPresenter.moreShopEnjoyStock(addGoods2ShopCarBean);
                        break;
                    case "退货退款":
                        // The order id is stored because the refund screen opens only later, from
                        // the server-check callback.
                        orderId = entity.getId();
                        // Orders in the CONFIRMED or COMPLETED flow state may still be refunded
                        // when linked orders exist; all other states may not.
                        if ("CONFIRMED".equals(entity.getTradeState().getFlowState())) {
                            orderIsSuccess = true;
                        } else if ("COMPLETED".equals(entity.getTradeState().getFlowState())) {
                            //已完成的订单
                            orderIsSuccess = true;
                        } else {
                            orderIsSuccess = false;
                        }
                        mPresenter.checkOrderIsQuit(entity.getId());
                        break;
                    case "取消订单":
                        cancelOrder(entity);
                        break;
                }
            }
        });
    }

    /**
     * Opens the refund form for the given order id, passed as "tid".
     */
    private void applyRefund(String orderId) {
        Intent applyIntent = new Intent(getRContext(), StockUpApplyRefundActivity.class);
        applyIntent.putExtra("tid", orderId);
        startActivity(applyIntent);
    }

    /**
     * Asks for confirmation first. The left button only closes the dialog, the right one cancels
     * on the server, and cancelOrderSuccess then reloads from page 0.
     */
    private void cancelOrder(UserOrderDataBean.ContentBean entity) {
        //取消订单
        confirmDialog = new NormalDialog(getRContext());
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
                mPresenter.cancelOrder(entity.getId());
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onStart() {
        // Rebuilds the request on every start, using whatever page index is current; an unknown
        // label leaves markType at the request's default.
        super.onStart();
        orderType = getArguments().getString("orderType");
        startType = getArguments().getInt("startType");
        userOrderAdapter.setOrderType(orderType);
        requestUserOrderBean = new RequestUserOrderBean();
        requestUserOrderBean.setPageNum(currentPagePostion);
        requestUserOrderBean.setPageSize(currentPageSize);
        switch (orderType) {
            case "全部":
                requestUserOrderBean.setMarkType(0);
                break;
            case "待支付":
                requestUserOrderBean.setMarkType(1);
                break;
            case "待审核":
                requestUserOrderBean.setMarkType(2);
                break;
            case "待提货":
                requestUserOrderBean.setMarkType(3);
                break;
            case "部分提货":
                requestUserOrderBean.setMarkType(4);
                break;
            case "已完成":
                // For the completed tab, refunds are allowed before any row is tapped.
                orderIsSuccess = true;
                requestUserOrderBean.setMarkType(5);
                break;
            case "已作废":
                requestUserOrderBean.setMarkType(6);
                break;
        }
    }

    /**
     * Pull-to-refresh restarts at page 0, while load-more asks for the next page with the same
     * request.
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPagePostion = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多代码
                currentPagePostion++;
                requestData();
            }
        });
    }

    /**
     * When the static UserOrderActivity.isDelay flag is "yes", it is reset to "false" and the
     * fetch waits 4 seconds behind a GifDialog; only the first fetch after the flag is set is
     * delayed. The page fields are copied when the fetch actually runs, so the delayed call uses
     * the page index current at that moment.
     */
    private void requestData() {
        if ("yes".equals(UserOrderActivity.isDelay)) {
            UserOrderActivity.isDelay = "false";
            mDialog = new GifDialog(getRContext());
            new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(mDialog)
                    .show();
            // Disposes any earlier timer so that at most one delayed fetch is pending.
            if (disposable != null) {
                disposable.dispose();
            }

            io.reactivex.rxjava3.core.Observable.timer(4, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // The timer is observed on the main thread, so the dialog and the
                            // presenter are used from the UI thread here.
                            mDialog.dismiss();
                            requestUserOrderBean.setPageNum(currentPagePostion);
                            requestUserOrderBean.setPageSize(currentPageSize);
                            mPresenter.getUserOrder(requestUserOrderBean);
                        }
                    });
        } else {
            requestUserOrderBean.setPageNum(currentPagePostion);
            requestUserOrderBean.setPageSize(currentPageSize);
            mPresenter.getUserOrder(requestUserOrderBean);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (fragmentIsInit && isVisibleToUser) {
            refreshData();
        }
    }

    private void refreshData() {
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();

        fragmentIsInit = true;
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isClick = true;
    }

    @Override
    public void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> Dto) {
        if (Dto == null || Dto.getContext() == null || Dto.getContext().getContent() == null) {
            emptyGroup.setVisibility(View.VISIBLE);
        } else {
            isLoadData = true;
            List<UserOrderDataBean.ContentBean> tempData = Dto.getContext().getContent();
            if (tempData == null) {
                return;
            }
            // 刷新成功，停止加载
            if (currentPagePostion < Dto.getContext().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }

            // A page-0 result replaces the list; later pages are appended after it.
            if (currentPagePostion == 0) {
                dataList.clear();
            }
            if (tempData.size() > 0) {
                dataList.addAll(tempData);
            }
            if (dataList.size() == 0) {
                emptyGroup.setVisibility(View.VISIBLE);
            } else {
                emptyGroup.setVisibility(View.GONE);
            }
            // The start mode and label are set again with every result so that the adapter renders
            // its buttons for the current tab and mode.
            userOrderAdapter.setStartType(startType);
            userOrderAdapter.setDataList(dataList);
            userOrderAdapter.setStatusName(orderType);
        }
    }

    @Override
    public void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> Dto) {
        isLoadData = false;
        if (refreshLayout.isLoading()) {
            if (currentPagePostion > 0) {
                currentPagePostion--;
            }
            refreshLayout.finishLoadMore(false);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        showToast(Dto.getMessage());
    }

    @Override
    public void cancelOrderSuccess(BaseResCallBack Dto) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (userOrderAdapter != null) {
            userOrderAdapter.cancelAllTimers();
        }
        if (mDialog != null && mDialog.isShow()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void cancelOrderFailed(BaseResCallBack Dto) {
        showToast(Dto.getMessage());
    }

    @Override
    public void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> back) {
        if (back.getContext() != null) {
            isClick = true;
            if (clickBean != null) {
                if ("0".equals(clickBean.getPayInfo().getPayTypeId())) {
                    CommitOrderBean commitOrderBean = back.getContext();
                    //去支付
                    Intent intent = new Intent(getRContext(), PayOrderActivity.class);
                    intent.putExtra("wallPayType", wallPayType);
                    intent.putExtra("data", commitOrderBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getRContext(), EditOffLineStockUpOrderActivity.class);
                    intent.putExtra("tid", clickBean.getId());
                    startActivity(intent);
                }
            } else {
                CommitOrderBean commitOrderBean = back.getContext();
                //去支付
                Intent intent = new Intent(getRContext(), PayOrderActivity.class);
                intent.putExtra("data", commitOrderBean);
                intent.putExtra("wallPayType", wallPayType);
                startActivity(intent);
            }
        }
    }

    @Override
    public void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack BaseResCallBack) {
        enterMainActivityAndShopCar();
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack BaseResCallBack) {
        showToast(BaseResCallBack.getMessage());
    }

    @Override
    public void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> back) {
        if (back.getContext() != null && back.getContext().size() > 0) {
            if (orderIsSuccess) {
                isClick = true;
                applyRefund(orderId);
            } else {
                showToast("该订单关联了处理中的订单，不可再次申请");
            }
        } else {
            isClick = true;
            applyRefund(orderId);
        }
    }

    @Override
    public void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> back) {
        showToast(back.getMessage());
    }

    /**
     * Callbacks of the restock contract that this screen does not react to are left empty.
     */
    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void getUserStockUpOrder2ReturnMoneySuccess(BaseResCallBack<UserOrderDataBean> back) {

    }

    @Override
    public void getUserStockUpOrder2ReturnMoneyFailed(BaseResCallBack<UserOrderDataBean> back) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack BaseResCallBack) {
        enterMainActivityAndShopCar();
    }

    /**
     * Both the add-to-cart and the restock success lead here. The event is posted before the main
     * activity starts, and the host activity is finished afterwards.
     */
    private void enterMainActivityAndShopCar() {
        //发个消息，切换到购物车页面
        EventBus.getDefault().post(new Change2ShopCarViewEvent());
        startAct(XiYaYaApplicationLike.getMainActivityClass());
        getActivity().finish();
    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack BaseResCallBack) {
        showToast(BaseResCallBack.getMessage());
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorMsg, String url) {

    }

}
