/*
 * Submits an application form and sends images for analysis and ID-card scanning, passing each
 * result back to the view. All three methods run the mService call through mView.bindToLifecycleR
 * and subscribe a WithLoadingObserver. That observer asks for a Context through getContext, which
 * each method supplies from mView.getRContext, so the view must be able to give a Context whenever
 * a request starts. Success and server-side failure go to the view methods for that operation, and
 * exceptions go only to the shared onAllError.
 */
package com.calvelio.shop.ui.mine.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.RequestMerApply;
import com.calvelio.shop.ui.mine.contract.GetCommitInfoContract;
import com.calvelio.shop.ui.order.Bean.RequestBusinessImage;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetCommitInfoPresenter extends BasePresenter<GetCommitInfoContract.View> implements GetCommitInfoContract.Presenter {
    public GetCommitInfoPresenter(GetCommitInfoContract.View view) {
        super(view);
    }

    @Override
    public void commitInfo(RequestMerApply requestMerApply) {
        // Unlike the observers in the other presenters, this one overrides getContext, because the
        // loading variant needs a Context from the view.
        mService.commitInfo(requestMerApply).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver(){
            @Override
            protected void onSuccess(BaseResCallBack t) {
                mView.getCommitInfoEndSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack t) {
                mView.getCommitInfoEndFailed(t);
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
    public void analysisImage(RequestBusinessImage requestMerApply) {
        // The parameter is a RequestBusinessImage despite its name. Success and failure go to the
        // analysisImage callbacks.
        mService.analysisImage(requestMerApply).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver(){
            @Override
            protected void onSuccess(BaseResCallBack t) {
                mView.analysisImageSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack t) {
                mView.analysisImageFailed(t);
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
    public void scanIdCard(RequestBusinessImage requestMerApply) {
        // Uses the same request type and wiring as analysisImage, with results routed to the
        // scanIdCard callbacks.
        mService.scanIdCard(requestMerApply).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver(){
            @Override
            protected void onSuccess(BaseResCallBack t) {
                mView.scanIdCardSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack t) {
                mView.scanIdCardFailed(t);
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
