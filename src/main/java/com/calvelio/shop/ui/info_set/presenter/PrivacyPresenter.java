/*
 * Loads and saves privacy settings for a view, building both requests from the same PrivacyBeanReq
 * type. Each call binds the request to the view's lifecycle, then sends the outcome to a success,
 * failure or shared error method on the view. Both calls use the observer without the loading
 * variant, so neither supplies a Context.
 */
package com.calvelio.shop.ui.info_set.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanReq;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanResult;
import com.calvelio.shop.ui.info_set.contract.PrivacyContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class PrivacyPresenter extends BasePresenter<PrivacyContract.View> implements PrivacyContract.Presenter {

    public PrivacyPresenter(PrivacyContract.View view) {
        super(view);
    }

    @Override
    public void getPrivacy(PrivacyBeanReq request) {
        // The load is typed with PrivacyBeanResult, so the view receives that result inside the
        // callback object.
        mService.getPrivacy(request)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<PrivacyBeanResult>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PrivacyBeanResult> back) {
                        mView.getPrivacySuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PrivacyBeanResult> back) {
                        mView.getPrivacyFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void savePrivacy(PrivacyBeanReq request) {
        // Saving uses the raw observer type, so the callback passed to the view has no declared
        // payload type, unlike the load above. The view therefore gets only the response wrapper
        // to judge success.
        mService.savePrivacy(request)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.savePrivacySuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.savePrivacyFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
