/*
 * Serves stock-up return orders through the shared GetReturnOrderDetailContract: it loads a return
 * order's details and cancels a return with a reason. Both calls take the same path: the service
 * observable is bound to the view's lifecycle with bindToLifecycleR, and a WithLoadingObserver
 * forwards successes, failed results and Throwables to the matching view callbacks. The two
 * methods are independent and share no state, and nothing here reloads the details after a
 * successful cancel.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.calvelio.shop.ui.order.contract.GetReturnOrderDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetReturnOrderDetailForStockUpPresenter extends BasePresenter<GetReturnOrderDetailContract.View> implements GetReturnOrderDetailContract.Presenter {

    public GetReturnOrderDetailForStockUpPresenter(GetReturnOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void getReturnOrderDetail(String returnId) {
        // The result is a ReturnOrderDetailBean, but it is reported through getOrderDetailSuccess
        // and getOrderDetailFailed, the callback names this contract defines.
        mService.getStockUpReturnOrderDetail(returnId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ReturnOrderDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ReturnOrderDetailBean> result) {
                        mView.getOrderDetailSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ReturnOrderDetailBean> result) {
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
    public void cancelReturnOrder(String returnId, String reason) {
        // returnId and reason are sent together in one request. The Object payload means the view
        // learns only whether the cancel succeeded.
        mService.cancelReturnOrderForStockUp(returnId,reason)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Object> result) {
                        mView.cancelReturnOrderSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Object> result) {
                        mView.cancelReturnOrderFailed(result);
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
