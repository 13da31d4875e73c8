/*
 * Serves a confirm-order view with the same six requests as ConfirmOrderFormStockPresenter and
 * through the same ConfirmOrderContract, committing the order through the service's commitOrderAll
 * instead. Each public method sends one request through the inherited mService, applies the view's
 * bindToLifecycleR transformer, and subscribes an observer that forwards the outcome to mView.
 * Success and failure each have a request-specific view method, while thrown errors from every
 * request end in the one shared onAllError. The class holds no fields, so the methods carry no
 * state between calls and can be used in any order.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.order.contract.ConfirmOrderContract;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter {
    /**
     * Passing the view to BasePresenter is what provides the mView and mService fields used below.
     */
    public ConfirmOrderPresenter(ConfirmOrderContract.View view) {
        super(view);
    }

    @Override
    public void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean bean) {
        // The coupon request uses the observer that never asks for a Context, and the response is
        // handed to the view unread.
        mService.couponsSelectedComputerOrderMoney(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsSelectedBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsSelectedBean> response) {
                        mView.couponsSelectedComputerOrderMoneySuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsSelectedBean> response) {
                        // A failed call still yields a response object, passed whole to the view
                        // rather than turned into an exception.
                        mView.couponsSelectedComputerOrderMoneyFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });

    }

    @Override
    public void getTransportMoney(RequestGetTransportMoneyBean bean) {
        // The returned transport list is not inspected here; an empty list is forwarded exactly as
        // a full one.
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

    @Override
    public void commitOrderAll(RequestCommitOrderBean bean) {
        // This commit goes to commitOrderAll, where the other confirm-order presenter calls
        // commitOrderAllFormStock; the request bean and List<CommitOrderBean> result are the same.
        mService.commitOrderAll(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CommitOrderBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CommitOrderBean>> response) {
                        mView.commitOrderAllSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CommitOrderBean>> response) {
                        mView.commitOrderAllFailed(response);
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

    @Override
    public void orderPayDefault(OrderPayDefaultBean bean) {
        mService.orderPayDefault(bean)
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

    @Override
    public void getLogisticsBaseInfo() {
        // The request takes no input; its result goes only to this presenter's view, through
        // getLogisticsBaseInfoSuccess or getLogisticsBaseInfoFailed.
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

    @Override
    public void orderDiscountMoneyDetail(int storeId) {
        // storeId goes to the service unchanged, with no range check here, and the discount list
        // is forwarded unread.
        mService.orderDiscountMoneyDetail(storeId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<DiscountMoneyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<DiscountMoneyBean>> response) {
                        mView.orderDiscountMoneyDetailSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<DiscountMoneyBean>> response) {
                        mView.orderDiscountMoneyDetailFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // This is the same shared error sink as every other request here, so the
                        // Throwable does not show which call raised it.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }
}
