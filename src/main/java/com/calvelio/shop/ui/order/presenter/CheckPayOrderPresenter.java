/*
 * Runs the three merged-payment calls for a set of orders, all keyed by the same orderIds string,
 * and relays each reply to the view. Each call is composed with the view's bindToLifecycleR
 * transformer and subscribed with a WithoutLoadingObserver, so no Context is required. Every
 * thrown error goes to the view's shared onAllError. The presenter keeps no state between calls.
 */
package com.calvelio.shop.ui.order.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.order.Bean.CheckOrderBean;
import com.calvelio.shop.ui.order.contract.CheckPayOrderContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class CheckPayOrderPresenter extends BasePresenter<CheckPayOrderContract.View> implements CheckPayOrderContract.Presenter {
    public CheckPayOrderPresenter(CheckPayOrderContract.View mView) {
        super(mView);
    }

    @Override
    public void queryMergePay(String orderIds) {
        // The orderIds string is passed to the service as it is, with no splitting or validation.
        // The Integer result is delivered whole to queryMergePaySuccess.
        mService.queryMergePay(orderIds).compose(mView.<BaseResCallBack<Integer>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> response) {
                        mView.queryMergePaySuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> response) {
                        mView.queryMergePayFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }

    @Override
    public void queryMergePaidList(String orderIds) {
        // The same orderIds argument here yields a CheckOrderBean instead of a count.
        mService.queryMergePaidList(orderIds).compose(mView.<BaseResCallBack<CheckOrderBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckOrderBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckOrderBean> response) {
                        mView.queryMergePaidListSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckOrderBean> response) {
                        mView.queryMergePaidListFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void cancelMergePay(String orderIds) {
        // On success the view's cancelMergePaySuccess is called. A failed response is delivered to
        // cancelMergePayListFailed, which the view must implement under that name.
        mService.cancelMergePay(orderIds).compose(mView.<BaseResCallBack<Integer>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> response) {
                        mView.cancelMergePaySuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> response) {
                        mView.cancelMergePayListFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }
}
