/*
 * Handles the two requests of the special-price area: loading its active goods from a list of
 * retail goods configs, and adding one item to the shopping cart. Both follow the same chain of
 * service call, the view's lifecycle transformer, and a raw WithLoadingObserver whose callbacks
 * forward to the view, with getRContext supplying the observer's context. Server failures reach
 * the Failed callbacks. Thrown errors reach only mView.onAllError, so the Failed callbacks do not
 * run for them.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.AdvertisingRetailGoodsConfig;
import com.calvelio.shop.ui.home.contract.BrokenLotActiveContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * desc:
 * 特价专区
 */
public class BrokenLotActivePresenter extends BasePresenter<BrokenLotActiveContract.View> implements BrokenLotActiveContract.Presenter{

    public BrokenLotActivePresenter(BrokenLotActiveContract.View view) {
        super(view);
    }

    @Override
    public void getActiveGoodsList(List<AdvertisingRetailGoodsConfig> param) {
        // The config list goes to getBrokenLotActiveList as given, so an empty list is sent as is.
        mService.getBrokenLotActiveList(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.getActiveGoodsListSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.getActiveGoodsListFailed(t);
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
    public void addGoodsToShopCar(FollowGoods2ShopCarBean param) {
        // The cart request uses the same service endpoint as the other broken-lot presenters'
        // addGoodsToShopCar.
        mService.singleEnjoyShopCarForPOSTToSupermarket(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.addGoodsToShopCarSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.addGoodsToShopCarFailed(t);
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
