/*
 * Asks the service for one store's supplier detail by store id and passes the result to the view.
 * The request runs through the view's lifecycle transformer before it is subscribed. Each of the
 * observer's three outcomes maps to its own view method: success, business failure and thrown
 * error.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.StoreDetailBean;
import com.calvelio.shop.ui.home.contract.GetStoreSupplierDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetStoreSupplierDetailPresenter extends BasePresenter<GetStoreSupplierDetailContract.View> implements GetStoreSupplierDetailContract.Presenter{
    public GetStoreSupplierDetailPresenter(GetStoreSupplierDetailContract.View view) {
        super(view);
    }

    @Override
    public void getStoreSupplierDetail(String storeId) {
        // Success and failure both hand the whole response wrapper to the view unchanged. Reading
        // the payload and any status is left to the view.
        mService.getStoreSupplierDetail(storeId).compose(mView.<BaseResCallBack<StoreDetailBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<StoreDetailBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<StoreDetailBean> back) {
                mView.getStoreSupplierDetailSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<StoreDetailBean> back) {
                mView.getStoreSupplierDetailFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
