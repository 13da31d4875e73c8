/*
 * Sends one request, editPwd, which passes a ForgetPwdBean to mService and subscribes a
 * WithLoadingObserver given the view's context. Success, failure and exceptions each go to the
 * matching EditSetPwdView callback.
 */
package com.calvelio.shop.ui.login.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.login.Bean.ForgetPwdBean;
import com.calvelio.shop.ui.login.contract.SetNewPwdContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class SetNewPwdPresenter extends BasePresenter<SetNewPwdContract.EditSetPwdView> implements SetNewPwdContract.Presenter {
    public SetNewPwdPresenter(SetNewPwdContract.EditSetPwdView baseView) {
        super(baseView);
    }

    @Override
    public void editPwd(ForgetPwdBean bean) {
        // With the raw observer type, editPwdSuccess and editPwdFailed receive an untyped
        // BaseResCallBack that the presenter never reads.
        mService.editPwd(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack data) {
                mView.editPwdSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack data) {
                mView.editPwdFailed(data);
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
