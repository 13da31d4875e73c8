/*
 * Drives a return-order detail screen with two independent requests on the shared mService: one
 * loads the return order's details and the other cancels it with a reason. Each stream is composed
 * with the view's bindToLifecycleR transformer and subscribed with a WithLoadingObserver. That
 * observer forwards success, failure and thrown errors to view methods, and the two calls share no
 * state.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.calvelio.shop.ui.order.contract.GetReturnOrderDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetReturnOrderDetailPresenter extends BasePresenter<GetReturnOrderDetailContract.View>
        implements GetReturnOrderDetailContract.Presenter {
    public GetReturnOrderDetailPresenter(GetReturnOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void getReturnOrderDetail(String orderId) {
        // Detail results are reported through getOrderDetailSuccess and getOrderDetailFailed, the
        // same method names GetOrderDetailPresenter uses. Here the payload is
        // ReturnOrderDetailBean, and the callbacks belong to GetReturnOrderDetailContract.View.
        mService.getReturnOrderDetail(orderId).compose(mView.<BaseResCallBack<ReturnOrderDetailBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<ReturnOrderDetailBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ReturnOrderDetailBean> bean) {
                mView.getOrderDetailSuccess(bean);
            }

            @Override
            protected void onFail(BaseResCallBack<ReturnOrderDetailBean> bean) {
                mView.getOrderDetailFailed(bean);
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
    public void cancelReturnOrder(String orderId, String cancelReason) {
        // Both the id and the cancel reason are passed to the service unchanged. The response uses
        // raw BaseResCallBack, so the view receives it without a declared payload type.
        mService.cancelReturnOrder(orderId, cancelReason).compose(mView.<BaseResCallBack>bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack o) {
                mView.cancelReturnOrderSuccess(o);
            }

            @Override
            protected void onFail(BaseResCallBack o) {
                mView.cancelReturnOrderFailed(o);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // As in the detail request, the Context is read from the view whenever the observer
            // asks.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }

        });
    }
}
