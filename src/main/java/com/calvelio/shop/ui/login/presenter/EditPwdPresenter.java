/*
 * Handles password editing: it requests a verification SMS code, submits the code, and looks up
 * the user's phone number, forwarding each outcome to EditPwdContract.EditPwdView. The two code
 * steps use WithLoadingObserver with the view's context, while the phone lookup uses
 * WithoutLoadingObserver. All three compose with bindToLifecycleR and send exceptions to the
 * shared onAllError. The presenter keeps no state between calls, so the view decides the order,
 * such as requesting a code before entering it.
 */
package com.calvelio.shop.ui.login.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.calvelio.shop.ui.login.contract.EditPwdContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class EditPwdPresenter extends BasePresenter<EditPwdContract.EditPwdView> implements EditPwdContract.Presenter {


    public EditPwdPresenter(EditPwdContract.EditPwdView baseView) {
        super(baseView);

    }

    @Override
    public void forgetGetSMSCode(RegiestGetSmsCodeBean bean) {
        // With the raw WithLoadingObserver the response body type goes unchecked, and
        // forgetSMSCodeSuccess receives an untyped BaseResCallBack.
        mService.forgetGetSMSCode(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack data) {
                mView.forgetSMSCodeSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack data) {
                mView.forgetSMSCodeFailed(data);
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

    @Override
    public void enterSmsCode(RegiestBean bean) {
        // The submitted code travels in a RegiestBean, the same request type as registration. The
        // String payload is passed through as received.
        mService.enterSmsCode(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> data) {
                mView.enterSmsCodeSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<String> data) {
                mView.enterSmsCodeFailed(data);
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

    @Override
    public void queryUserPhone() {
        // Because it uses WithoutLoadingObserver, this lookup supplies no context, unlike the two
        // code steps.
        mService.queryUserPhone().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<QueryUserPhoneBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<QueryUserPhoneBean> data) {
                mView.queryUserPhoneSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<QueryUserPhoneBean> data) {
                mView.queryUserPhoneFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
