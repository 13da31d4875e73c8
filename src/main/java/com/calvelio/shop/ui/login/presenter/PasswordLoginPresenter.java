/*
 * Drives the login screen: password login, sending a login SMS code, SMS-code login and reporting
 * the app version. Each method calls mService, composes with bindToLifecycleR and forwards success
 * and failure to a view callback, while exceptions always go to mView.onAllError. Only userLogin
 * uses PasswordLoginContract.View directly. The other three cast mView to GetSMSCodeView,
 * SMSCodeLoginView or UploadVersionView, so the constructor's view must implement each of these it
 * triggers. The three login calls use WithLoadingObserver with the view's context; the version
 * upload uses WithoutLoadingObserver.
 */
package com.calvelio.shop.ui.login.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.PasswordLoginBody;
import com.calvelio.shop.ui.login.Bean.SmsCodeLoginBody;
import com.calvelio.shop.ui.login.contract.PasswordLoginContract;
import com.calvelio.shop.ui.login.contract.PasswordLoginContract.GetSMSCodeView;
import com.calvelio.shop.ui.login.contract.PasswordLoginContract.SMSCodeLoginView;
import com.calvelio.shop.ui.login.contract.PasswordLoginContract.UploadVersionView;
import com.calvelio.shop.ui.mine.Bean.VerisonInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract.View> implements PasswordLoginContract.Presenter {
    public PasswordLoginPresenter(PasswordLoginContract.View baseView) {
        super(baseView);
    }

    @Override
    public void userLogin(PasswordLoginBody body) {
        // userLogin maps onto the service's passwordLogin call. The returned LoginUserBean goes to
        // the view unread, and the presenter keeps nothing from it.
        mService.passwordLogin(body).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<LoginUserBean>() {

            @Override
            protected void onSuccess(BaseResCallBack<LoginUserBean> data) {
                mView.userLoginSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<LoginUserBean> data) {
                mView.userLoginFailed(data);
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
    public void getSMSCode(String phone) {
        // Only the phone string is sent. With the raw observer type, getSMSCodeSuccess and
        // getSMSCodeFailed receive an untyped BaseResCallBack.
        mService.loginSendSMSCode(phone).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack data) {

                ((GetSMSCodeView) mView).getSMSCodeSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack data) {
                ((GetSMSCodeView) mView).getSMSCodeFailed(data);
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
    public void smsCodeLogin(SmsCodeLoginBody body) {

        // Carries the same LoginUserBean payload as password login but delivers it through the
        // SMSCodeLoginView cast, which throws ClassCastException at callback time if the view
        // lacks that interface.
        mService.smsCodeLogin(body).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<LoginUserBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<LoginUserBean> data) {
                ((SMSCodeLoginView) mView).sMSCodeLoginSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<LoginUserBean> data) {
                ((SMSCodeLoginView) mView).sMSCodeLoginFailed(data);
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
    public void uploadVersion(VerisonInfoBean bean) {
        // The service method is named upboladAppVersionInfo. Its result goes through
        // UploadVersionView on a WithoutLoadingObserver, so this call supplies none of the context
        // the other three provide.
        mService.upboladAppVersionInfo(bean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack data) {
                ((UploadVersionView) mView).uploadVersionSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack data) {
                ((UploadVersionView) mView).uploadVersionFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

        });
    }
}
