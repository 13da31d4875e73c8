/*
 * Loads the payment record for a stock-up order and passes it to a view of the shared
 * GetPayDetailContract. getPayDetail keeps the contract's name but calls getPayStockUpDetail on
 * the service. The observable is bound to the view's lifecycle, and a WithLoadingObserver sends a
 * PayRecordDataBean result to getPayDetailSuccess, a failed result to getPayDetailFailed and a
 * Throwable to onAllError.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.contract.GetPayDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetPayDetailForStockUpPresenter extends BasePresenter<GetPayDetailContract.View> implements GetPayDetailContract.Presenter {

    public GetPayDetailForStockUpPresenter(GetPayDetailContract.View view) {
        super(view);
    }

    @Override
    public void getPayDetail(String orderId) {
        // orderId is passed through unchanged, and the presenter keeps no copy of the result.
        mService.getPayStockUpDetail(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PayRecordDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PayRecordDataBean> result) {
                        mView.getPayDetailSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PayRecordDataBean> result) {
                        mView.getPayDetailFailed(result);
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
