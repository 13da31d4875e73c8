/*
 * Binds a phone number to the account given by weChatId. One method requests an SMS code for the
 * bind and the other submits it, and each forwards its outcome to a BindPhoneContract.View
 * callback. Both subscribe a WithLoadingObserver and supply the view's context through getContext.
 */
package com.calvelio.shop.ui.login.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RequestBindWechatBean;
import com.calvelio.shop.ui.login.Bean.SmsCodeBean;
import com.calvelio.shop.ui.login.contract.BindPhoneContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    public BindPhonePresenter(BindPhoneContract.View baseView) {
        super(baseView);
    }

    @Override
    public void bindPhoneAndWechat(RequestBindWechatBean bean) {

        // A successful bind returns a LoginUserBean, the same payload type as the login and
        // register calls in this package, and it is passed to the view without being read.
        mService.bindPhoneAndWechat(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<LoginUserBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<LoginUserBean> data) {

                mView.bindPhoneAndWechatSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<LoginUserBean> data) {
                mView.bindPhoneAndWechatFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // The context is fetched from the view whenever the observer asks for it, so the view
            // must still supply one when the response lands.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }

    @Override
    public void getSmsCode2BindPhone(String phone,String weChatId) {
        // Both arguments go to the service as given; no null or format check on phone or weChatId
        // happens here.
        mService.getSmsCode2BindPhone(phone,weChatId).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<SmsCodeBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<SmsCodeBean> data) {

                mView.getSmsCode2BindPhoneSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<SmsCodeBean> data) {
                mView.getSmsCode2BindPhoneFailed(data);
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
