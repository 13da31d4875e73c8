/*
 * Asks the service for the shopping-cart goods count and passes the ShopCarGoodsCountBean response
 * to the view. The request takes no arguments, is wrapped by the view's bindToLifecycleR
 * transformer and uses WithoutLoadingObserver, so no Context is supplied.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.contract.GetShopCarCountContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetShopcarGoodsCountPresenter extends BasePresenter<GetShopCarCountContract.View> implements GetShopCarCountContract.Presenter {
    public GetShopcarGoodsCountPresenter(GetShopCarCountContract.View view) {
        super(view);
    }
    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarGoodsCountBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack) {
                        mView.GetShopcarGoodsCountSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarGoodsCountBean> resCallBack) {
                        mView.GetShopcarGoodsCountFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
