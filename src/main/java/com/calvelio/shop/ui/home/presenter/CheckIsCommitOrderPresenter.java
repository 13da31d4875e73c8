/*
 * Runs the checkIsCommitOrder service call, bound to the view's lifecycle, and reports every
 * outcome, thrown errors included, through the view's success or failed callback rather than the
 * shared error handler.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.common.CheckIsCommitOrderBean;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.contract.CheckIsCommitOrderContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class CheckIsCommitOrderPresenter extends BasePresenter<CheckIsCommitOrderContract.View> implements CheckIsCommitOrderContract.Presenter {
    public CheckIsCommitOrderPresenter(CheckIsCommitOrderContract.View view) {
        super(view);
    }

    @Override
    public void checkIsCommitOrder() {
        // WithLoadingObserver is typed with CheckIsCommitOrderBean here, so the view receives a
        // typed callback.
        mService.checkIsCommitOrder().compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<CheckIsCommitOrderBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<CheckIsCommitOrderBean> t) {
                mView.checkIsCommitOrderSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<CheckIsCommitOrderBean> t) {
                mView.checkIsCommitOrderFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                // Thrown errors skip mView.onAllError and arrive as a failure carrying a new,
                // empty BaseResCallBack, so checkIsCommitOrderFailed must cope with a callback
                // that has no data.
                mView.checkIsCommitOrderFailed(new BaseResCallBack<CheckIsCommitOrderBean>());
            }

            @Override
            protected Context getContext() {
                // The loading observer's Context comes from the view through getRContext.
                return mView.getRContext();
            }
        });
    }
}
