/*
 * All three methods follow one pattern. Each calls mService, composes with the view's
 * bindToLifecycleR, and subscribes with a WithLoadingObserver that sends a server success to the
 * view's Success callback, a server failure to its Failed callback, and a thrown error to
 * onAllError. The presenter keeps no state of its own. The order of queryUserPhone,
 * setPayPwdSmsCode and setPayPwdSmsCodeNext is driven entirely by ForgetPayPwdActivity.
 */
package com.calvelio.shop.ui.info_set.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.calvelio.shop.ui.info_set.Bean.SetPayPwdBean;
import com.calvelio.shop.ui.info_set.contract.SetPayPwdContract;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Payment password by SMS: sends the code to the account phone, checks it, reads the phone.
 */
public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.View> implements SetPayPwdContract.Presenter {
    public SetPayPwdPresenter(SetPayPwdContract.View view) {
        super(view);
    }

    @Override
    public void setPayPwdSmsCode(SetPayPwdBean bean) {
        // The raw, untyped observer fits here because the view reads only the message from this
        // reply, never a payload.
        mService.setPayPwdSmsCode(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.setPayPwdSmsCodeSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.setPayPwdSmsCodeFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Thrown errors go to the view's shared onAllError, not to
                        // setPayPwdSmsCodeFailed. The Failed callback only sees responses the
                        // server itself rejected.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void setPayPwdSmsCodeNext(RegiestBean bean) {
        // The String context of this reply is the customer id that the activity then puts into the
        // commit request.
        mService.setPayPwdSmsCodeNext(bean)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> back) {
                        mView.setPayPwdSmsCodeNextSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> back) {
                        mView.setPayPwdSmsCodeNextFailed(back);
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
        // Takes no arguments. ForgetPayPwdActivity calls it from initData, and the account it
        // returns enables the SMS step.
        mService.queryUserPhone()
                .compose(mView.<BaseResCallBack<QueryUserPhoneBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<QueryUserPhoneBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<QueryUserPhoneBean> back) {
                        mView.queryUserPhoneSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<QueryUserPhoneBean> back) {
                        mView.queryUserPhoneFailed(back);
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
