/*
 * Runs the remote calls behind the offline-order edit screen: uploading image parts, submitting
 * the order form, and loading the company bank list. Each method takes a call from the inherited
 * mService, passes it through the view's bindToLifecycleR transformer, and subscribes a
 * WithLoadingObserver whose callbacks forward the outcome to matching view methods. The presenter
 * keeps no state of its own between calls, so the three requests can run in any order and their
 * results arrive independently.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.calvelio.shop.ui.order.contract.EditOfflineOrderContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public class EditOfflinOrderPresenter extends BasePresenter<EditOfflineOrderContract.View> implements EditOfflineOrderContract.Presenter {

    public EditOfflinOrderPresenter(EditOfflineOrderContract.View view) {
        super(view);
    }

    @Override
    public void pushEstimateInage(List<MultipartBody.Part> files) {
        // The explicit type argument on bindToLifecycleR makes the transformer's generic type
        // match this stream's BaseResCallBack<List<String>>, because Java cannot infer it inside
        // compose(). The whole wrapper, status and list alike, goes to the view rather than just
        // the list.
        mService.pushEstimateInage(files)
                .compose(mView.<BaseResCallBack<List<String>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> listBaseResCallBack) {
                        mView.pushEstimateInageSuccess(listBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> listBaseResCallBack) {
                        // onFail and onAllError are separate paths. onFail receives a parsed
                        // response wrapper, while onAllError receives only a Throwable and goes to
                        // one view method shared by every request here, so the view cannot tell
                        // from that call which request failed.
                        mView.pushEstimateInageFailed(listBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        // The Context comes from the view each time the observer asks for it,
                        // rather than being stored in the presenter.
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void commitOfflinOrder(OfflinOrderCommitBean offlinOrderCommitBean) {
        // The submit response has no typed payload, so raw BaseResCallBack and WithLoadingObserver
        // types are used and the view gets an untyped wrapper.
        mService.commitOfflinOrder(offlinOrderCommitBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.commitOfflinOrderSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.commitOfflinOrderFailed(baseResCallBack);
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
    public void getCompanyBankList() {
        mService.getCompanyBankList()
                .compose(mView.<BaseResCallBack<List<CompanyBankBean>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CompanyBankBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CompanyBankBean>> listBaseResCallBack) {
                        mView.getCompanyBankListSuccess(listBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CompanyBankBean>> listBaseResCallBack) {
                        mView.getCompanyBankListFailed(listBaseResCallBack);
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
