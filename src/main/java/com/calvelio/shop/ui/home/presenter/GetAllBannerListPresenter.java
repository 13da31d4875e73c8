/*
 * Fetches the full active list and relays the HomeNativeBean response to the view, supplying the
 * view's context to the loading observer.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.contract.GetAllActiveContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetAllBannerListPresenter  extends BasePresenter<GetAllActiveContract.View> implements GetAllActiveContract.Presenter {

    public GetAllBannerListPresenter(GetAllActiveContract.View view) {
        super(view);
    }

    /**
     * jsonStr is typed Object and passed straight to the service, so the service decides its
     * serialized form. Results reach getAllAdListSuccess or getAllAdListFailed.
     */
    @Override
    public void getAllActiveList(Object jsonStr) {
        mService.getAllActiveList(jsonStr).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<HomeNativeBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<HomeNativeBean> response) {
                        mView.getAllAdListSuccess(response);
                    }
                    @Override
                    protected void onFail(BaseResCallBack<HomeNativeBean> response) {
                        mView.getAllAdListFailed(response);
                    }
                    // Throwables bypass the success and failure pair and go to the view's shared
                    // onAllError.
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
