/*
 * Reads and updates a customer's intent line, meaning its logistics company selection, and reports
 * each result to the view. Both calls are bound to the view's lifecycle. The read uses the
 * observer without a loading indicator. The update uses the loading observer, which takes the
 * view's context. Each call forwards success, failure and thrown errors to separate view methods.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.IntentLineBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.contract.IntentLineSelectedContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class IntentLineSelectedPresenter extends BasePresenter<IntentLineSelectedContract.View> implements IntentLineSelectedContract.Presenter {

    public IntentLineSelectedPresenter(IntentLineSelectedContract.View view) {
        super(view);
    }

    @Override
    public void getIntentLineInfo(String custId) {
        // The lookup is keyed only by customer id, and the response arrives as a logistics company
        // list.
        mService.getIntentLineInfoBean(custId).compose(
                mView.<BaseResCallBack<LogisticsCompanyListBean>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<LogisticsCompanyListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<LogisticsCompanyListBean> back) {
                mView.getIntentLineInfoSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<LogisticsCompanyListBean> back) {
                mView.getIntentLineInfoFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void updateIntentLine(IntentLineBean bean) {
        // The update response is untyped, and the view receives the raw wrapper. Unlike the read
        // above, this call uses the default loading observer, so the observer needs the context
        // supplied below.
        mService.updateIntentLine(bean).compose(
                mView.<BaseResCallBack>bindToLifecycleR()
        ).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack back) {
                mView.updateIntentLineInfoSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack back) {
                mView.updateIntentLineInfoFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // Returns the view's context for the loading observer each time it is requested.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }
}
