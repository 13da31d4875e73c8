/*
 * Requests IM details for a store from mService.getTencentIm and returns the outcome to the view.
 * It is shaped like GetOrderIMPresenter: a RequestStoreBean in, IMDetailBean out, the view's
 * bindToLifecycleR transformer, and a WithLoadingObserver given the view's context. Only the
 * service method and the view callbacks differ.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.contract.GetStoreIMContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetStoreIMPresenter extends BasePresenter<GetStoreIMContract.View> implements GetStoreIMContract.Presenter {
    public GetStoreIMPresenter(GetStoreIMContract.View view) {
        super(view);
    }

    @Override
    public void getTencentIm(RequestStoreBean RequestStoreBean) {
        mService.getTencentIm(RequestStoreBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<IMDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<IMDetailBean> resCallBack) {
                        mView.getTencentListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<IMDetailBean> resCallBack) {
                        mView.getTencentListFailed(resCallBack);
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
