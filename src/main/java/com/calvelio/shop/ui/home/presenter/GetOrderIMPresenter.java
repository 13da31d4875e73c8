/*
 * Requests IM details for a store from mService.getTencentStoreIdIm and passes the outcome to the
 * view. The call applies the view's bindToLifecycleR transformer and uses a WithLoadingObserver
 * that gets the view's context through getContext. Success and failure hand the whole
 * BaseResCallBack<IMDetailBean> to the view, and exceptions go to mView.onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.contract.GetOrderIMContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetOrderIMPresenter extends BasePresenter<GetOrderIMContract.View> implements GetOrderIMContract.Presenter {
    public GetOrderIMPresenter(GetOrderIMContract.View view) {
        super(view);
    }

    @Override
    public void getTencentStoreIdIm(RequestStoreBean RequestStoreBean) {
        mService.getTencentStoreIdIm(RequestStoreBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<IMDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<IMDetailBean> resCallBack) {
                        mView.getTencentStoreIListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<IMDetailBean> resCallBack) {
                        mView.getTencentStoreIListFailed(resCallBack);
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
