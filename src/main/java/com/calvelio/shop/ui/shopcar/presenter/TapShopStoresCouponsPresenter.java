/*
 * Fetches the store coupons for the shop cart and reports the result to the coupons view.
 * getNewShopCarStoresCoupons passes the caller's params straight to mService and composes the
 * request with the view's bindToLifecycleR() transformer. The observer's success and fail hooks
 * both call getNewShopCarStoresCallBack, with true or false, and thrown errors go to onAllError.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.NewStoreConponsCenterBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.calvelio.shop.ui.shopcar.contract.TabShopStoresCouponsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class TapShopStoresCouponsPresenter extends BasePresenter<TabShopStoresCouponsContract.View> implements TabShopStoresCouponsContract.Presenter {
    public TapShopStoresCouponsPresenter(TabShopStoresCouponsContract.View view) {
        super(view);
    }

    @Override
    public void getNewShopCarStoresCoupons(GetStoresCouponsParams getStoresCouponsParams) {
        mService.getNewShopCarStoresCoupons(getStoresCouponsParams)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<NewStoreConponsCenterBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<NewStoreConponsCenterBean> baseResCallBack) {
                        mView.getNewShopCarStoresCallBack(true, baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<NewStoreConponsCenterBean> baseResCallBack) {
                        mView.getNewShopCarStoresCallBack(false, baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }
}
