/*
 * Sends shop-car and goods-promotion requests from a view to the network service and reports each
 * outcome back to that same view. Each public method makes one call on the inherited mService and
 * passes the resulting stream through the view's bindToLifecycleR transformer. It then subscribes
 * a WithoutLoadingObserver whose onSuccess and onFail go to a pair of view callbacks named after
 * the request, while onAllError goes to the view's shared onAllError. The presenter declares no
 * fields of its own, so repeated or overlapping calls are independent requests whose replies reach
 * the view in whatever order they complete.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CouponActiveDetailInfoBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.contract.GoodsCouponActiveLookContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GoodsCouponActiveLookPresenter extends BasePresenter<GoodsCouponActiveLookContract.View> implements GoodsCouponActiveLookContract.Presenter {
    /**
     * mView and mService are not declared in this class, so they come from BasePresenter, which
     * receives the view here; every method below dereferences mView as soon as it runs.
     */
    public GoodsCouponActiveLookPresenter(GoodsCouponActiveLookContract.View view) {
        super(view);
    }

    /**
     * Asks the service which promotions apply to the goods described in params, and delivers the
     * LookGoodsActiveBean reply to goodsActiveLookSuccess or goodsActiveLookFailed.
     */
    @Override
    public void goodsActiveLook(RequestLookGoodsActiveBean params) {
        // The view's bindToLifecycleR transformer is applied with compose before subscribe, so the
        // observer only sees the stream that transformer returns; every method in this class keeps
        // that order.
        mService.goodsActiveLook(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LookGoodsActiveBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LookGoodsActiveBean> baseResCallBack) {
                        mView.goodsActiveLookSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LookGoodsActiveBean> baseResCallBack) {
                        mView.goodsActiveLookFailed(baseResCallBack);
                    }

                    // In this class, only this method's error path also calls the request's
                    // failure callback, so the view's goodsActiveLookFailed runs both for a failed
                    // reply and for a thrown error.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // The callback object is newly constructed here and this code fills in
                        // none of its fields, so goodsActiveLookFailed must cope with a callback
                        // that carries no server data.
                        mView.goodsActiveLookFailed(new BaseResCallBack<LookGoodsActiveBean>());
                    }
                });
    }

    /**
     * Fetches marketing detail for id; a thrown error reaches only the generic onAllError, so a
     * view that waits on getMarketingDetailInfoFailed to end a pending state must also handle
     * onAllError.
     */
    @Override
    public void getMarketingDetailInfo(String id) {
        mService.getMarketingDetailInfo(id)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<MaretingDetailInfo>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<MaretingDetailInfo> baseResCallBack) {
                        mView.getMarketingDetailInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<MaretingDetailInfo> baseResCallBack) {
                        mView.getMarketingDetailInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Fetches the coupon activity detail for id as a CouponActiveDetailInfoBean; as with the
     * marketing lookup, errors bypass getCouponActiveDetailInfoFailed and go only to onAllError.
     */
    @Override
    public void getCouponActiveDetailInfo(String id) {
        mService.getCouponActiveDetailInfo(id)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponActiveDetailInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponActiveDetailInfoBean> baseResCallBack) {
                        mView.getCouponActiveDetailInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponActiveDetailInfoBean> baseResCallBack) {
                        mView.getCouponActiveDetailInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Requests price details for the goods encoded in the params string, which is passed to the
     * service unchanged, and returns a GoodsPriceDetailInfoBean to the view.
     */
    @Override
    public void getGoodsPriceInfo(String params) {
        mService.getGoodsPriceInfo(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsPriceDetailInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Adds goods to the shop car through the promotion-aware goods2ShopcarActive call; the
     * observer is a raw type, so the view's callbacks receive a BaseResCallBack whose payload type
     * is not checked at compile time.
     */
    @Override
    public void goods2Shopcar_LookActive(FollowGoods2ShopCarBean params) {
        mService.goods2ShopcarActive(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.goods2Shopcar_LookActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.goods2Shopcar_LookActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Changes the buy count for the entry identified by id; buycount is an int here and is passed
     * to the service as is, with no range check in this method.
     */
    @Override
    public void editGoodsActive(String id, int buycount) {
        mService.editGoodsActive(id, buycount)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Loads the list of GoodsActiveApplyBean entries with no arguments, so every call requests the
     * same data again.
     */
    @Override
    public void getGoodsActive() {
        mService.getGoodsActive()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GoodsActiveApplyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> baseResCallBack) {
                        mView.getGoodsActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GoodsActiveApplyBean>> baseResCallBack) {
                        mView.getGoodsActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Although the view callbacks are the ForShopCar pair, the service method called is
     * getGoodsPriceInfoForShopCarForCoupon, so prices for this view come from the coupon variant
     * of the shop-car price lookup.
     */
    @Override
    public void getGoodsPriceInfoForShopCar(String params) {
        mService.getGoodsPriceInfoForShopCarForCoupon(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsPriceDetailInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoForShopCarSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoForShopCarFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Same flow as editGoodsActive but through the shop-car service call and the ForShopCar view
     * callbacks, again with an int buycount.
     */
    @Override
    public void editGoodsActiveForShopCar(String id, int buycount) {
        mService.editGoodsActiveForShopCar(id, buycount)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveForShopCarSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveForShopCarFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
