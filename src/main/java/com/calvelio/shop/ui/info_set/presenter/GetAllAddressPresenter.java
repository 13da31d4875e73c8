/*
 * Runs three address requests for one view: loading every saved address, deleting one by id, and
 * making one the default. Each request is bound to the view's lifecycle. Its outcome then goes to
 * a matching success or failure method on the view, and every thrown error goes to the shared
 * onAllError. The list load uses the observer without the loading variant and supplies no Context.
 * Delete and set-default use the loading variant, which takes its Context from the view.
 */
package com.calvelio.shop.ui.info_set.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.contract.GetAddressContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GetAllAddressPresenter extends BasePresenter<GetAddressContract.GetAllAddressView> implements GetAddressContract.Presenter {
    public GetAllAddressPresenter(GetAddressContract.GetAllAddressView view) {
        super(view);
    }

    @Override
    public void getAllAddress() {
        // The typed observer gives the view the whole callback object holding a List of
        // GetAddressBean, not the unwrapped list, so the view must handle an empty or absent list
        // itself.
        mService.getAllAddress()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GetAddressBean>> back) {
                        mView.GetAllAddressSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GetAddressBean>> back) {
                        mView.GetAllAddressFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void deleteldAddress(String deliveryAddressId) {
        // The id goes straight to the service with no check here, so null or empty ids reach the
        // request as given. The raw observer type carries no declared result type.
        mService.deleteldAddress(deliveryAddressId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.deleteldAddressSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.deleteldAddressFailed(back);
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
    public void setDefaultAddress(String deliveryAddressId) {
        // Same shape as delete, differing only in the service call and the view methods invoked.
        // The view learns the outcome, but this presenter does not reload the list itself.
        mService.setDefaultAddress(deliveryAddressId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.setDefaultAddressSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.setDefaultAddressFailed(back);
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
