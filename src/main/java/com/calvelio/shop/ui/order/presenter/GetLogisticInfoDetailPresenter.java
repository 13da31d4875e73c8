/*
 * Loads tracking details for one shipment from a company code, tracking number and order id. It
 * forwards the LogisticInfoDetailBean response or the error to the view through the same chain
 * used across this package: service call, bindToLifecycleR, then WithLoadingObserver.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.calvelio.shop.ui.order.contract.GetLogisticInfoDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetLogisticInfoDetailPresenter extends BasePresenter<GetLogisticInfoDetailContract.View> implements GetLogisticInfoDetailContract.Presenter {


    public GetLogisticInfoDetailPresenter(GetLogisticInfoDetailContract.View view) {
        super(view);
    }

    @Override
    public void getLogisticInfoDetail(String companyCode, String trackingNo, String orderId) {
        // The three strings go to the service in the order companyCode, trackingNo, orderId. All
        // three are String, so swapping two of them at a call site still compiles, and callers
        // must keep this order.
        mService.getLogisticInfoDetail(companyCode, trackingNo, orderId)
                .compose(mView.<BaseResCallBack<LogisticInfoDetailBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LogisticInfoDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticInfoDetailBean> returnEntityBaseResCallBack) {
                        mView.getLogisticInfoDetailSuccess(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticInfoDetailBean> returnEntityBaseResCallBack) {
                        mView.getLogisticInfoDetailFailed(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        // The Context is read from the view each time the observer asks for it.
                        return mView.getRContext();
                    }
                });
    }
}
