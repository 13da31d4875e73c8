/*
 * Handles the address form's server calls: creating an address, editing one, and looking up
 * four-level address names. Every call is bound to the view's lifecycle, uses the loading observer
 * with the view's Context, and routes its result to view methods, with all errors going to
 * onAllError. Creating and editing report through the same saveAddressSuccess and
 * saveAddressFailed methods. The view must therefore track which of the two it started if it needs
 * to react differently.
 */
package com.calvelio.shop.ui.info_set.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.FourAddressBean;
import com.calvelio.shop.ui.info_set.Bean.RequestAddressFourNameBean;
import com.calvelio.shop.ui.info_set.Bean.RequestSaveAddressBean;
import com.calvelio.shop.ui.info_set.contract.SaveAddressContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class SaveAddressPresenter extends BasePresenter<SaveAddressContract.View> implements SaveAddressContract.Presenter {

    public SaveAddressPresenter(SaveAddressContract.View view) {
        super(view);
    }

    @Override
    public void saveAddress(RequestSaveAddressBean bean) {
        // Save and edit both take a RequestSaveAddressBean, so the only thing deciding create
        // versus update here is which service method is called.
        mService.saveAddress(bean)
            .compose(mView.bindToLifecycleR())
            .subscribe(new WithLoadingObserver() {
                @Override
                protected void onSuccess(BaseResCallBack back) {
                    mView.saveAddressSuccess(back);
                }

                @Override
                protected void onFail(BaseResCallBack back) {
                    mView.saveAddressFailed(back);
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
    public void editAddress(RequestSaveAddressBean bean) {
        // Reports through the save callbacks rather than edit-specific ones, so a view's
        // saveAddressSuccess also runs after every successful edit.
        mService.editAddress(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.saveAddressSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.saveAddressFailed(back);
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
    public void queryAddressFourName(RequestAddressFourNameBean bean) {
        // The view receives the whole callback holding a List of FourAddressBean. It must handle
        // an empty or missing list itself, since nothing is checked here.
        mService.queryAddressFourName(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<FourAddressBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<FourAddressBean>> back) {
                        mView.queryAddressFourNameSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<FourAddressBean>> back) {
                        mView.queryAddressFourNameFailed(back);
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
