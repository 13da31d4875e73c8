/*
 * Requests the return-shipment logistics details for an order id and forwards the BaseResCallBack
 * of ReturnLogisiticInfoBean to the view. A success, a failure response and a thrown error each go
 * to their own view method.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.ReturnLogisiticInfoBean;
import com.calvelio.shop.ui.order.contract.GetReturnLogisticInfoDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetReturnLogisticInfoDetailPresenter extends BasePresenter<GetReturnLogisticInfoDetailContract.View>
        implements GetReturnLogisticInfoDetailContract.Presenter {
    public GetReturnLogisticInfoDetailPresenter(GetReturnLogisticInfoDetailContract.View view) {
        super(view);
    }

    @Override
    public void getReturnLogisticInfoDetail(String orderId) {
        // The orderId is handed to mService unchanged, and no check on it happens here. The stream
        // is bound through the view's bindToLifecycleR transformer before subscribing.
        mService.getReturnLogisticInfoDetail(orderId).compose(mView.<BaseResCallBack<ReturnLogisiticInfoBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<ReturnLogisiticInfoBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ReturnLogisiticInfoBean> bean) {
                mView.getReturnLogisticInfoDetailSuccess(bean);
            }

            @Override
            protected void onFail(BaseResCallBack<ReturnLogisiticInfoBean> bean) {
                mView.getReturnLogisticInfoDetailFailed(bean);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // The Context is read from the view when the observer asks for it, not once at
            // subscribe time.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }

        });
    }
}
