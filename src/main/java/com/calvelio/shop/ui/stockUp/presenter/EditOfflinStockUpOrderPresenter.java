/*
 * Drives the offline stock-up order form: it uploads image parts, submits the offline order and
 * fetches the company bank list, each through mService. Every call takes the same path: the
 * service returns an observable, compose binds it to the view's lifecycle via bindToLifecycleR,
 * and a WithLoadingObserver forwards the outcome to the view's matching success callback, failed
 * callback or onAllError. The class implements the shared EditOfflineOrderContract, but its submit
 * call goes to commitOfflinStockUpOrder. It holds no state of its own beyond the inherited mView
 * and mService.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.calvelio.shop.ui.order.contract.EditOfflineOrderContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public class EditOfflinStockUpOrderPresenter extends BasePresenter<EditOfflineOrderContract.View> implements EditOfflineOrderContract.Presenter {

    /**
     * Hands the view to BasePresenter; mView and mService used below are not declared in this
     * class, so they come from that base class.
     */
    public EditOfflinStockUpOrderPresenter(EditOfflineOrderContract.View view) {
        super(view);
    }

    @Override
    public void pushEstimateInage(List<MultipartBody.Part> imgs) {
        // The image parts go to the service unchanged. compose with the RxLifecycle transformer
        // from bindToLifecycleR ends the stream when the bound lifecycle event occurs, so
        // callbacks stop reaching a view that is gone. On success the view receives the
        // BaseResCallBack with its List<String> payload as-is; the presenter neither inspects nor
        // stores it.
        mService.pushEstimateInage(imgs)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> result) {
                        mView.pushEstimateInageSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> result) {
                        mView.pushEstimateInageFailed(result);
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
    public void commitOfflinOrder(OfflinOrderCommitBean offlinOrderCommitBean) {
        // The contract's method is named commitOfflinOrder, but the request goes to
        // commitOfflinStockUpOrder. The payload type is Object, so the view learns only whether
        // the submit succeeded, not any returned data.
        mService.commitOfflinStockUpOrder(offlinOrderCommitBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Object> result) {
                        mView.commitOfflinOrderSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Object> result) {
                        mView.commitOfflinOrderFailed(result);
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


    /**
     * 获得公司银行列表
     */
    @Override
    public void getCompanyBankList() {
        mService.getCompanyBankList()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CompanyBankBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CompanyBankBean>> result) {
                        mView.getCompanyBankListSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CompanyBankBean>> result) {
                        mView.getCompanyBankListFailed(result);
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
}
