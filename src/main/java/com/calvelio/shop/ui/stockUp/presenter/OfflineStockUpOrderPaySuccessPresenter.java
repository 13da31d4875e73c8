/*
 * Loads the payment record of a stock-up order for the offline pay-success screen. It implements
 * the order package's OfflineOrderPaySuccessContract, but sends the request through
 * getPayStockUpDetail, so the same view contract receives stock-up data here.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.contract.OfflineOrderPaySuccessContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class OfflineStockUpOrderPaySuccessPresenter extends BasePresenter<OfflineOrderPaySuccessContract.View> implements OfflineOrderPaySuccessContract.Presenter {
    public OfflineStockUpOrderPaySuccessPresenter(OfflineOrderPaySuccessContract.View view) {
        super(view);
    }

    @Override
    public void getPayDetail(String orderId) {
        // The order id goes straight to getPayStockUpDetail, and the reply is typed
        // PayRecordDataBean for both callbacks. Thrown errors reach only mView.onAllError.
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
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
