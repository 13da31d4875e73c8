/*
 * Loads and cancels stock-up orders for a view of GetStockUpOrderDetailContract. getOrderDetail
 * fetches an OrderDetailBean through getStockUpOrderDetail, and cancelOrder calls
 * cancelStockUpOrder. Each method binds the service observable to the view's lifecycle with
 * bindToLifecycleR and subscribes a WithLoadingObserver that forwards successes, failed results
 * and Throwables to the view. The presenter stores neither result, so showing the cancelled state
 * or refreshing the detail is left to the view callbacks.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.stockUp.contract.GetStockUpOrderDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetStockUpOrderDetailPresenter extends BasePresenter<GetStockUpOrderDetailContract.View> implements GetStockUpOrderDetailContract.Presenter {

    public GetStockUpOrderDetailPresenter(GetStockUpOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String orderId) {
        // orderId is forwarded unchanged. Repeated calls each start their own request, and each
        // success reaches getOrderDetailSuccess separately.
        mService.getStockUpOrderDetail(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<OrderDetailBean> result) {
                        mView.getOrderDetailSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<OrderDetailBean> result) {
                        mView.getOrderDetailFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId) {
        // Cancelling needs only the order id, with no reason, unlike the return-order cancel. The
        // result is typed Object, so only the success or failure outcome is meaningful to the
        // caller.
        mService.cancelStockUpOrder(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Object> result) {
                        mView.cancelOrderSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Object> result) {
                        mView.cancelOrderFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
