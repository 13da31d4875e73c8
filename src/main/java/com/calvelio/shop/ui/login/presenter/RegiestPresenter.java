/*
 * Handles registration: it requests a registration SMS code, submits the registration, and calls
 * checkJob with a CheckJobBean to get a JobExistsBean. Each outcome goes to
 * RegiestContract.RegiestView with no casts. All three subscribe a WithLoadingObserver given the
 * view's context, compose with bindToLifecycleR, and route exceptions to onAllError. No state is
 * kept between calls, so the view decides the order of code request, job check and registration.
 */
package com.calvelio.shop.ui.login.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.login.Bean.CheckJobBean;
import com.calvelio.shop.ui.login.Bean.JobExistsBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.calvelio.shop.ui.login.contract.RegiestContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class RegiestPresenter extends BasePresenter<RegiestContract.RegiestView> implements RegiestContract.Presenter {
    public RegiestPresenter(RegiestContract.RegiestView baseView) {
        super(baseView);
    }

    @Override
    public void regiestGetSMSCode(RegiestGetSmsCodeBean bean) {
        // With the raw WithLoadingObserver, success and failure data arrive as an untyped
        // BaseResCallBack.
        mService.regiestGetSMSCode(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack data) {
                mView.getSMSCodeSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack data) {
                mView.getSMSCodeFailed(data);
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
    public void regiest(RegiestBean bean) {

        // A successful registration yields the same LoginUserBean type as the login calls, passed
        // to regiestSuccess as received.
        mService.regiest(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<LoginUserBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<LoginUserBean> data) {
                mView.regiestSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<LoginUserBean> data) {
                mView.regiestFailed(data);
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
    public void checkJob(CheckJobBean bean) {
        // The JobExistsBean result is handed on unread, so interpreting it is left to
        // checkJobSuccess and checkJobFailed.
        mService.checkJob(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<JobExistsBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<JobExistsBean> data) {
                mView.checkJobSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<JobExistsBean> data) {
                mView.checkJobFailed(data);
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
