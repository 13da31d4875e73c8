/*
 * Sends the two account-cancellation requests through mService and routes each answer back to the
 * view. Both calls compose the request with the view's bindToLifecycleR before subscribing. Each
 * reports success and failure through view callbacks and passes thrown errors to onAllError. The
 * code request's callbacks live on the second view interface, reached by casting mView.
 */
package com.calvelio.shop.ui.login.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.calvelio.shop.ui.login.contract.UnRegiestContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Presenter for account cancellation: sends the cancellation SMS code and submits the
 * cancellation. The view must implement both UnRegiestContract views.
 */
public class UnRegiestPresenter extends BasePresenter<UnRegiestContract.UnRegiestView> implements UnRegiestContract.Presenter {
    public UnRegiestPresenter(UnRegiestContract.UnRegiestView baseView) {
        super(baseView);
    }

    @Override
    public void unRegiest(RegiestBean body) {
        // A failed answer goes to unRiestFailed and a thrown error goes to onAllError. The view
        // receives the whole callback object, message included.
        mService.unRegiest(body).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<LoginUserBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<LoginUserBean> data) {
                mView.unRegiestSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<LoginUserBean> data) {
                mView.unRiestFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // The observer takes its context from the view at the moment it asks.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }

    @Override
    public void removeGetSMSCode(RegiestGetSmsCodeBean body) {
        // Raw observer type, so data arrives untyped and the view callbacks take a raw
        // BaseResCallBack.
        mService.removeGetSMSCode(body).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack data) {
                ((UnRegiestContract.UnRegiestGetSMSCodeView) mView).getSMSCodeSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack data) {
                ((UnRegiestContract.UnRegiestGetSMSCodeView) mView).getSMSCodeFailed(data);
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
