/*
 * Asks the service whether a pay password is valid for the given CommonBean and reports the answer
 * to the view. Success and failure responses go to separate view methods, and thrown errors go to
 * onAllError. The request is bound to the view's lifecycle and uses the loading observer, which
 * takes its Context from the view.
 */
package com.calvelio.shop.ui.info_set.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.CommonBean;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.info_set.contract.SafectBaseInfoContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class SafectBaseInfoPresenter extends BasePresenter<SafectBaseInfoContract.View> implements SafectBaseInfoContract.Presenter {

    public SafectBaseInfoPresenter(SafectBaseInfoContract.View view) {
        super(view);
    }

    @Override
    public void isPayPwdValid(CommonBean bean) {
        // The answer arrives inside the callback passed to isPayPwdValidSuccess. This presenter
        // does not inspect it, so any decision based on the result happens in the view.
        mService.isPayPwdValid(bean)
            .compose(mView.bindToLifecycleR())
            .subscribe(new WithLoadingObserver() {
                @Override
                protected void onSuccess(BaseResCallBack back) {
                    mView.isPayPwdValidSuccess(back);
                }

                @Override
                protected void onFail(BaseResCallBack back) {
                    mView.isPayPwdValidFailed(back);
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
