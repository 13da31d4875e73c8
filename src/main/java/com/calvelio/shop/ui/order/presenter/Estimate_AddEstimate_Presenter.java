/*
 * Carries out the remote steps of adding an evaluation: fetching store and goods details for an
 * evaluation request, uploading image parts, and submitting the finished evaluation. Each method
 * wraps an inherited mService call in the view's bindToLifecycleR transformer and a
 * WithLoadingObserver, then maps success, response failure and thrown errors onto view callbacks.
 * The presenter holds nothing between calls, so the view must keep any upload or store result it
 * needs and place it into the RequestAddOrderEstimate it passes in.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.calvelio.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.calvelio.shop.ui.order.Bean.RequestEvaluationBean;
import com.calvelio.shop.ui.order.contract.Estimate_GetStoreInfo_Contract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public class Estimate_AddEstimate_Presenter extends BasePresenter<Estimate_GetStoreInfo_Contract.View> implements Estimate_GetStoreInfo_Contract.Presenter {

    public Estimate_AddEstimate_Presenter(Estimate_GetStoreInfo_Contract.View view) {
        super(view);
    }

    @Override
    public void getStoreInfo(RequestEvaluationBean evaluationBean) {
        // Store info arrives as a single Evaluation_StoreAndGoodsBean inside the wrapper. The
        // explicit type argument on bindToLifecycleR keeps the transformer typed to that wrapper
        // so that compose() accepts it.
        mService.getStoreInfo(evaluationBean)
                .compose(mView.<BaseResCallBack<Evaluation_StoreAndGoodsBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Evaluation_StoreAndGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Evaluation_StoreAndGoodsBean> returnEntityBaseResCallBack) {
                        mView.getStoreInfoSuccess(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Evaluation_StoreAndGoodsBean> returnEntityBaseResCallBack) {
                        mView.getStoreInfoFailed(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void pushEstimateInage(List<MultipartBody.Part> files) {
        // This upload chain matches the one in EditOfflinOrderPresenter, with the same service
        // method name and the same view callback names. A change to the upload response type
        // therefore affects both presenters.
        mService.pushEstimateInage(files)
                .compose(mView.<BaseResCallBack<List<String>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> listBaseResCallBack) {
                        mView.pushEstimateInageSuccess(listBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> listBaseResCallBack) {
                        mView.pushEstimateInageFailed(listBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void commitEstimate(RequestAddOrderEstimate evaluationBean) {
        // The submit result has no typed payload, so raw types are used and the view receives an
        // untyped wrapper.
        mService.commitEstimate(evaluationBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.commitEstimateSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.commitEstimateFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        // At the view, a thrown error here looks the same as one raised by the
                        // store-info or upload calls, because all three pass only the Throwable to
                        // onAllError.
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
