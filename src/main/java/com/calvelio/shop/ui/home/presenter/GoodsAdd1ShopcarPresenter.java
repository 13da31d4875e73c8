/*
 * Handles two cart requests for a goods screen: adding goods to the shopping cart and reading the
 * cart's goods count. Each request runs through the view's lifecycle transformer and uses an
 * observer that does not show a loading indicator. The add request forwards success, failure and
 * thrown errors to the view. The count request reports success only.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.contract.GoodsAdd2ShopcarContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GoodsAdd1ShopcarPresenter extends BasePresenter<GoodsAdd2ShopcarContract.View> implements GoodsAdd2ShopcarContract.Presenter {

    public GoodsAdd1ShopcarPresenter(GoodsAdd2ShopcarContract.View view) {
        super(view);
    }

    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        // Raw types are used here, so the response carries no typed payload and the view receives
        // an unparameterised wrapper.
        mService.goodsDetail_AddGoods2ShopCar(bean).compose(
                mView.<BaseResCallBack>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack back) {
                mView.goodsDetail_AddGoods2ShopCarSuccess(back);
            }
            @Override
            protected void onFail(BaseResCallBack back) {
                mView.goodsDetail_AddGoods2ShopCarFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
    /**
     * Only a successful count reaches the view. A business failure or a thrown error leaves the
     * view's current count unchanged, and no callback fires.
     */
    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount().compose(
                mView.<BaseResCallBack<ShopCarGoodsCountBean>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<ShopCarGoodsCountBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShopCarGoodsCountBean> back) {
                mView.GetShopcarGoodsCountSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<ShopCarGoodsCountBean> back) {

            }

            @Override
            protected void onAllError(Throwable e) {

            }
        });
    }
}
