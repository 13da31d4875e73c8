/*
 * Loads refund details keyed by a return id rather than an order id. Each outcome of the service
 * call is passed straight to the matching view callback, and the presenter keeps no state between
 * calls.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.ReturnMoneyInfoBean;
import com.calvelio.shop.ui.order.contract.GetReturnMoneyDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetReturnMoneyDetailPresenter extends BasePresenter<GetReturnMoneyDetailContract.View>
        implements GetReturnMoneyDetailContract.Presenter {
    public GetReturnMoneyDetailPresenter(GetReturnMoneyDetailContract.View view) {
        super(view);
    }

    @Override
    public void getReturnMoneyInfoDetail(String returnId) {
        // The response is typed as BaseResCallBack of ReturnMoneyInfoBean. A failed response goes
        // to getReturnMoneyInfoDetailFailed with the same wrapper, and thrown errors go to
        // onAllError.
        mService.getReturnMoneyInfoDetail(returnId).compose(mView.<BaseResCallBack<ReturnMoneyInfoBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<ReturnMoneyInfoBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ReturnMoneyInfoBean> bean) {
                mView.getReturnMoneyInfoDetailSuccess(bean);
            }

            @Override
            protected void onFail(BaseResCallBack<ReturnMoneyInfoBean> bean) {
                mView.getReturnMoneyInfoDetailFailed(bean);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // The Context comes from the view each time the observer asks for it.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }

        });
    }
}
