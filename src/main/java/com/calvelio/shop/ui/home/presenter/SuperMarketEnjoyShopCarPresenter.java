/*
 * Sends three add-to-cart requests: two for a single item, which take the same
 * FollowGoods2ShopCarBean and differ only in which service call they use, and one for several
 * items described by a RequestGoodsDetail_AddGoods2ShopCarBean. Each method takes the observable
 * from the inherited mService, passes it through the transformer the view returns from
 * bindToLifecycleR, and subscribes a WithLoadingObserver. That observer forwards the response to a
 * matching Success or Failed method on mView. Any Throwable goes to the view's shared onAllError.
 * All three observers take their Context from mView.getRContext(), and the presenter keeps no
 * fields of its own.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.contract.SupermarketEnjoyShopCarContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class SuperMarketEnjoyShopCarPresenter  extends BasePresenter<SupermarketEnjoyShopCarContract.View> implements SupermarketEnjoyShopCarContract.Presenter {

    /**
     * The view is handed to BasePresenter, and every callback below reaches it through the
     * inherited mView.
     */
    public SuperMarketEnjoyShopCarPresenter(SupermarketEnjoyShopCarContract.View view) {
        super(view);
    }

    /*
     * 单个商品 加入购物车（PUT）
     * */
    @Override
    public void singleEnjoyShopCarForPUTToSupermarket( FollowGoods2ShopCarBean supermarketgoodsBean) {
        // Takes the same bean type as the POST variant below and calls a different service method.
        // The view gets its own Success and Failed pair for each variant, which is how it tells
        // the two outcomes apart.
        mService.singleEnjoyShopCarForPUTToSupermarket(supermarketgoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyShopCarForPUTToSupermarketSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyShopCarForPUTToSupermarketFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        // Returns the view's Context when the observer asks for it, rather than
                        // one captured when the request was started.
                        return mView.getRContext();
                    }
                });
    }


    /**
     * 单个商品 加入购物车（POST）
     */
    @Override
    public void singleEnjoyShopCarForPOSTToSupermarket(FollowGoods2ShopCarBean supermarketGoods2ShopCarBean) {
        mService.singleEnjoyShopCarForPOSTToSupermarket(supermarketGoods2ShopCarBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyShopCarForPOSTToSupermarketSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyShopCarForPOSTToSupermarketFailed(baseResCallBack);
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

    /**
     * 多个商品加入购物车
     */
    @Override
    public void moreShopEnjoyShopCarForSupermarket(RequestGoodsDetail_AddGoods2ShopCarBean supermarketgoodsBean) {
        // Takes a RequestGoodsDetail_AddGoods2ShopCarBean instead of a FollowGoods2ShopCarBean and
        // reports through its own moreShop Success and Failed pair. Errors share onAllError with
        // the two single-item calls.
        mService.moreShopEnjoyShopCarForSupermarket(supermarketgoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyShopCarForSupermarketSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyShopCarForSupermarketFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // All three requests call the same view method here, so the Throwable
                        // alone does not tell the view which request failed.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


}
