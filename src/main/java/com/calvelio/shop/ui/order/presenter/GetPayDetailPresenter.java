/*
 * Loads the payment record for one order and hands the outcome to the view. The service stream is
 * composed with the view's bindToLifecycleR transformer, and the observer maps onSuccess, onFail
 * and onAllError to getPayDetailSuccess, getPayDetailFailed and onAllError. The presenter keeps no
 * state of its own.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.contract.GetPayDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetPayDetailPresenter extends BasePresenter<GetPayDetailContract.View>
        implements GetPayDetailContract.Presenter {
    public GetPayDetailPresenter(GetPayDetailContract.View view) {
        super(view);
    }

    @Override
    public void getPayDetail(String orderId) {
        mService.getPayDetail(orderId).compose(mView.<BaseResCallBack<PayRecordDataBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<PayRecordDataBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<PayRecordDataBean> bean) {
                mView.getPayDetailSuccess(bean);
            }

            @Override
            protected void onFail(BaseResCallBack<PayRecordDataBean> bean) {
                mView.getPayDetailFailed(bean);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // The Context for the observer is taken from the view each time it is requested.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }

        });
    }
}
