/*
 * Sends each request the order checkout view needs and hands each result back to the view: reading
 * goods, pickup stores, invoices, freight and coupon totals, committing the order and setting its
 * payment default. Every method follows one pattern: call the matching mService method, apply the
 * view's bindToLifecycleR transformer, then subscribe an anonymous observer whose onSuccess and
 * onFail pass the whole BaseResCallBack to a per-request pair of view methods. No fields are kept
 * between calls, so requests may start in any order and several may run at once; the view decides
 * the sequence.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.DelectedSecondKillGoodsBena;
import com.calvelio.shop.ui.home.bean.InvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.RequestNowBuyBean;
import com.calvelio.shop.ui.home.bean.SelfPickUpPositionBean;
import com.calvelio.shop.ui.home.contract.CommitOrderContract;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Presenter side of CommitOrderContract for its View; it holds no state of its own beyond what
 * BasePresenter provides.
 */
public class CommitOrderPresenter extends BasePresenter<CommitOrderContract.View> implements CommitOrderContract.Presenter {
    /**
     * Passes the view to BasePresenter; mView and mService are used by every method here but not
     * declared in this class, so they come from the base class, and the view given here is the one
     * every callback reports to.
     */
    public CommitOrderPresenter(CommitOrderContract.View view) {
        super(view);
    }

    /**
     * Starts an immediate purchase from the bean. The observer is a raw WithLoadingObserver, so
     * success and failure both reach the view as an untyped BaseResCallBack and the view must read
     * the payload itself.
     */
    @Override
    public void immediateBuy(RequestNowBuyBean bean) {
        // compose runs before subscribe, so the view's transformer acts on the request stream
        // before any callback below sees it.
        mService.immediateBuy(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack response) {
                        // Success and failure go to separate view methods, so the view can tell
                        // the two outcomes apart.
                        mView.immediateBuySuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack response) {
                        mView.immediateBuyFailed(response);
                    }

                    // Throwables go to one view handler that every request in this class shares,
                    // so from its argument alone that handler cannot tell which call raised it.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Only the WithLoadingObserver subclasses here override getContext, each
                    // returning the view's context; the WithoutLoadingObserver ones supply none.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Asks whether the gateway for the given code is open. The Boolean inside the response is not
     * read or null-checked here, so the view interprets it.
     */
    @Override
    public void gatewayIsopen(String code) {
        mService.gatewayIsopen(code)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Boolean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Boolean> response) {
                        mView.gatewayIsopenSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Boolean> response) {
                        mView.gatewayIsopenFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Fetches the goods for the pending order; matchWareHouseFlag is passed through unchanged, and
     * this call uses the loading observer with the view's context, unlike the lookups that follow.
     */
    @Override
    public void getOrderGoodsInfo(boolean matchWareHouseFlag) {
        mService.getOrderGoodsInfo(matchWareHouseFlag)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PreCommitOrder_OrderGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> response) {
                        mView.getOrderGoodsInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> response) {
                        mView.getOrderGoodsInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Loads the pickup stores with no request input; the response goes to the view whole, so empty
     * or absent store data is handled there.
     */
    @Override
    public void getPickUpStores(){
        mService.getPickUpStores()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<SelfPickUpPositionBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<SelfPickUpPositionBean> response) {
                        mView.getPickUpStoresSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<SelfPickUpPositionBean> response) {
                        mView.getPickUpStoresFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });

    }

    /**
     * Looks up invoice details for the bean; the payload is a list, which the view receives inside
     * the response and may find empty.
     */
    @Override
    public void getInvoiceInfo(RequestInvoiceInfoBean bean) {
        mService.getInvoiceInfo(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<InvoiceInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<InvoiceInfoBean>> response) {
                        mView.getInvoiceInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<InvoiceInfoBean>> response) {
                        mView.getInvoiceInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Checks the home flag for the given request; the CheckHomeFlagBean result is forwarded
     * untouched, with no interpretation of the flag here.
     */
    @Override
    public void getCheckHomeFlag(RequestCheckHomeFlagBean bean) {
        mService.getCheckHomeFlag(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckHomeFlagBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<CheckHomeFlagBean> response) {
                        mView.getCheckHomeFlagSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckHomeFlagBean> response) {
                        mView.getCheckHomeFlagFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Requests freight charges as a list of TransportMoneyBean; the presenter adds nothing, so any
     * totalling across entries happens in the view.
     */
    @Override
    public void getTransportMoney(RequestGetTransportMoneyBean bean) {
        mService.getTransportMoney(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<TransportMoneyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<TransportMoneyBean>> response) {
                        mView.getTransportMoneySuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<TransportMoneyBean>> response) {
                        mView.getTransportMoneyFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Uploads the prepared multipart parts in one request; the caller builds the parts, and the
     * returned list of strings goes to pushEstimateInageSuccess for the view to use.
     */
    @Override
    public void pushEstimateInage(List<MultipartBody.Part> images) {
        mService.pushEstimateInage(images)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> response) {
                        mView.pushEstimateInageSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> response) {
                        mView.pushEstimateInageFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Fetches base logistics information with no input and forwards the LogisticsBaseInfoBean
     * response as is.
     */
    @Override
    public void getLogisticsBaseInfo() {
        mService.getLogisticsBaseInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsBaseInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsBaseInfoBean> response) {
                        mView.getLogisticsBaseInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsBaseInfoBean> response) {
                        mView.getLogisticsBaseInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Submits the order built in the bean. The reply is a list of CommitOrderBean, and like the
     * purchase and upload calls this one uses the observer that is given the view's context.
     */
    @Override
    public void commitOrder(RequestCommitOrderBean bean) {
        mService.commitOrder(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CommitOrderBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CommitOrderBean>> response) {
                        mView.commitOrderSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CommitOrderBean>> response) {
                        mView.commitOrderFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Asks the service to recompute the order amount for the selected coupons; the new figure
     * comes back in CouponsSelectedBean, since no arithmetic happens here.
     */
    @Override
    public void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean bean) {
        mService.couponsSelectedComputerOrderMoney(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsSelectedBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsSelectedBean> response) {
                        mView.couponsSelectedComputerOrderMoneySuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsSelectedBean> response) {
                        mView.couponsSelectedComputerOrderMoneyFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Sets the default payment for an order; like immediateBuy it uses a raw observer, so the view
     * gets an untyped response.
     */
    @Override
    public void orderPayDefault(OrderPayDefaultBean orderPayDefaultBean) {
        mService.orderPayDefault(orderPayDefaultBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack response) {
                        mView.orderPayDefaultSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack response) {
                        mView.orderPayDefaultFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Calls delectedSecondKillGoods with the bean. Despite the parameter name gvid, the argument
     * is a DelectedSecondKillGoodsBena, not an id string, and the raw observer leaves the response
     * untyped.
     */
    @Override
    public void delectedSecondKillGoods(DelectedSecondKillGoodsBena gvid) {
        mService.delectedSecondKillGoods(gvid)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack response) {
                        mView.delectedSecondKillGoodsSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack response) {
                        mView.delectedSecondKillGoodsFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Checks the address in the bean; the Integer result is not interpreted here, and the view
     * decides what each value means.
     */
    @Override
    public void checkAddressIsFeer(CheckAddressIsFeerBean bean) {
        mService.checkAddressIsFeer(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> response) {
                        mView.checkAddressIsFeerSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> response) {
                        mView.checkAddressIsFeerFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

}
