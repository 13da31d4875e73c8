/*
 * Sends a pay-password submission to the service and reports the result to the view through one of
 * three callbacks: success, a failure response, or any thrown error. The request is tied to the
 * view's lifecycle through bindToLifecycleR before it is subscribed.
 */
package com.calvelio.shop.ui.info_set.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.CommitPayPwdBean;
import com.calvelio.shop.ui.info_set.contract.CommitPayPwdContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class CommitPayPwdPresenter extends BasePresenter<CommitPayPwdContract.View> implements CommitPayPwdContract.Presenter {
    public CommitPayPwdPresenter(CommitPayPwdContract.View view) {
        super(view);
    }

    @Override
    public void commitPayPwd(CommitPayPwdBean bean) {
        // The stream is composed before subscribe, so the lifecycle binding wraps the whole
        // request. The loading observer variant also asks the view for a Context through
        // getContext.
        mService.commitPayPwd(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.commitPayPwdSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.commitPayPwdFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
