/*
 * Sends the goods-detail screen's network requests and passes each result back to the view. Each
 * public method starts one request, runs the stream through the view's bindToLifecycleR()
 * transformer, and routes the outcome to matching view methods. An accepted response goes to
 * onSuccess and a rejected one to onFail, both as a BaseResCallBack, while a thrown error arrives
 * in onAllError, which most methods hand to the shared mView.onAllError. The only shared state is
 * mView and mService from BasePresenter; no method reads another's result, so the view decides the
 * call order.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.model.CacheMode;
import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.net.callback.ProgressLoadingCallBack;
import com.calvelio.shop.net.exception.ApiException;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.WithLoadingForWhileObserver;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.net.retrofit.XHttp;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.BrandInfoBean;
import com.calvelio.shop.ui.home.bean.CouponsBean;
import com.calvelio.shop.ui.home.bean.CustomerInfo;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.ui.home.bean.GoodsCheckFollowBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBotImageBean;
import com.calvelio.shop.ui.home.bean.GoodsHotSortBean;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsRequest;
import com.calvelio.shop.ui.home.bean.QueryCouponBean;
import com.calvelio.shop.ui.home.bean.RequestCheckGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestCheckGoodsSecondKillBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetailBotImageBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsHotSortBean;
import com.calvelio.shop.ui.home.bean.RequestStockoutSaveBean;
import com.calvelio.shop.ui.home.bean.RequestStockoutVerifyByGoodInfoIdDetailBean;
import com.calvelio.shop.ui.home.bean.SecondKillGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.StockoutSaveBean;
import com.calvelio.shop.ui.home.bean.StockoutVerifyByGoodInfoIdDetailBean;
import com.calvelio.shop.ui.home.contract.GoodsDetailContract;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Declares no fields of its own. Three observer styles are used: WithoutLoadingObserver,
 * WithLoadingObserver and WithLoadingForWhileObserver, plus ProgressLoadingCallBack for the cached
 * call. Only the last three override getContext() here, each returning the view's context, so
 * requests built on WithoutLoadingObserver supply no Context.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View>
        implements GoodsDetailContract.Presenter {
    /**
     * The view passed here becomes mView in BasePresenter. Every callback below dereferences it,
     * so this view receives all results and provides the lifecycle transformer and Context.
     */
    public GoodsDetailPresenter(GoodsDetailContract.View view) {
        super(view);
    }

    /**
     * Unlike the other methods, this one goes through XHttp rather than subscribing directly, so
     * the response can be stored on disk through GsonDiskConverter. The cache key embeds the SKU:
     * skuId "1001" gives "getGoodsDetail:1001", so two SKUs never share or overwrite one entry.
     */
    @Override
    public void getGoodsDetail(String skuId) {
        // The lifecycle transformer is applied to the service Observable before XHttp wraps it, so
        // the binding sits upstream of the cache layer.
        XHttp.with(
                mService.getGoodsDetail(skuId)
                .compose(mView.bindToLifecycleR()))
                .cacheMode(CacheMode.CACHE_REMOTE_DISTINCT)
                .cacheKey("getGoodsDetail:"+skuId)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new ProgressLoadingCallBack<CacheResult<BaseResCallBack<GoodsDetailBean>>>() {
                    // The result is typed as CacheResult because the cache layer wraps the
                    // server's BaseResCallBack in its own container.
                    @Override
                    public void onSuccess(CacheResult<BaseResCallBack<GoodsDetailBean>> result) throws Throwable {
                        // getData() removes the CacheResult wrapper. The view therefore gets the
                        // same BaseResCallBack<GoodsDetailBean> shape as from the uncached loaders
                        // below and cannot tell from it whether the data came from disk.
                        mView.getGoodsDetailSuccess(result.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the base callback's handling runs. No failure method on the view is
                        // called for this load, unlike the other requests in this class.
                        super.onError(e);
                    }

                    @Override
                    protected Context getContext() {
                        // ProgressLoadingCallBack asks for a Context, and it is read from the view
                        // each time it is requested.
                        return mView.getRContext();
                    }
                });
    }

    /**
     * The supermarket variant of the detail load. The caller passes only the SKU; the warehouse is
     * fixed to RetrofitClient.CHANGSHA_WARE_ID and a literal true is sent with it. No cache key is
     * involved, so repeated calls for one SKU do not share a stored response.
     */
    @Override
    public void getGoodsDetailForSupermarket(String skuId) {
        mService.getGoodsDetailForSupermarket(skuId, RetrofitClient.CHANGSHA_WARE_ID, true)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GoodsDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsDetailBean> resCallBack) {
                        mView.getGoodsDetailForSupermarketSuccess(resCallBack);
                    }

                    // The rejected response itself is forwarded, so the view can read its fields.
                    // An error thrown on the stream comes through onAllError as a Throwable
                    // instead.
                    @Override
                    protected void onFail(BaseResCallBack<GoodsDetailBean> resCallBack) {
                        mView.getGoodsDetailForSupermarketFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Thrown errors from this loader go to the same view method as those from
                        // most other requests, so the view cannot tell which call failed from this
                        // path alone.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        // WithLoadingObserver calls this to get a Context, and the view supplies
                        // it.
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Sends only the SKU, with no warehouse or flag. Results go to the devanning-specific view
     * callbacks, so they stay separate from those of the other two detail loaders.
     */
    @Override
    public void getGoodsDetailForDevanning(String skuId) {
        // Subscribes straight to the service call with no cache layer, as
        // getGoodsDetailForSupermarket does.
        mService.getGoodsDetailForDevanning(skuId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GoodsDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsDetailBean> resCallBack) {
                        mView.getGoodsDetailForDevanningSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsDetailBean> resCallBack) {
                        mView.getGoodsDetailForDevanningFailed(resCallBack);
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
     * Takes no argument, so the address list is not tied to the SKU being shown.
     */
    @Override
    public void getUserAddressList() {
        mService.getAllAddress()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<List<GetAddressBean>> resCallBack) {
                        mView.getUserAddressListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GetAddressBean>> resCallBack) {
                        mView.getUserAddressListFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });

    }

    /**
     * Keyed by goodsId, not skuId, so the caller must pass a different identifier than the detail
     * loaders take.
     */
    @Override
    public void getGoodsBrandInfo(String goodsId) {
        mService.getGoodsBrandInfo(goodsId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<BrandInfoBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<BrandInfoBean> resCallBack) {
                        mView.getGoodsBrandInfoSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BrandInfoBean> resCallBack) {
                        mView.getGoodsBrandInfoFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Queries the follow state. addGoodsFollow takes the same GoodsCheckFollowBean type, so one
     * bean can serve both the check and the add. cancelGoodsFollow needs a DelectedFollowGoodsBean
     * instead.
     */
    @Override
    public void checkGoodsFollow(GoodsCheckFollowBean bean) {
        mService.checkGoodsFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserFollowGoodsBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<UserFollowGoodsBean> resCallBack) {
                        mView.checkGoodsFollowSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserFollowGoodsBean> resCallBack) {
                        mView.checkGoodsFollowFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Sends a follow request built from the same bean type as the check.
     */
    @Override
    public void addGoodsFollow(GoodsCheckFollowBean bean) {
        mService.addGoodsFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {


                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.addGoodsFollowSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.addGoodsFollowFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Undoes a follow using DelectedFollowGoodsBean rather than the check bean. As with
     * addGoodsFollow, the observer and response are raw-typed.
     */
    @Override
    public void cancelGoodsFollow(DelectedFollowGoodsBean bean) {
        mService.cancelGoodsFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.cancelGoodsFollowSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.cancelGoodsFollowFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Queries coupons with QueryCouponBean and gets back a typed CouponsBean. getCoupon below
     * takes a separate RequestGetCouponBean, so the query bean is not reused there.
     */
    @Override
    public void loginInQueryCoupon(QueryCouponBean queryCouponBean) {
        mService.loginInQueryCoupon(queryCouponBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsBean> resCallBack) {
                        mView.loginInQueryCouponSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsBean> resCallBack) {
                        mView.loginInQueryCouponFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Unlike the coupon query above, this uses WithLoadingObserver, so it also supplies the view's
     * Context through getContext().
     */
    @Override
    public void getCoupon(RequestGetCouponBean bean) {
        mService.getCoupon(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.getCouponSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.getCouponFailed(resCallBack);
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
     * Keyed by skuId like the detail loaders. The gift result arrives typed as GiftBean, and the
     * loading-style observer gets its Context from the view.
     */
    @Override
    public void getGiftInfo(String skuId) {
        mService.getGiftInfo(skuId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GiftBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GiftBean> resCallBack) {
                        mView.getGiftInfoSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GiftBean> resCallBack) {
                        mView.getGiftInfoFailed(resCallBack);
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
     * Posts the add-to-cart bean and reports success or failure to the view. The cart count is not
     * reloaded here; a refreshed count has to be requested separately through
     * getShopCarGoodsCount.
     */
    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean) {
        mService.goodsDetail_AddGoods2ShopCar(requestGoodsDetail_addGoods2ShopCarBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.goodsDetail_AddGoods2ShopCarSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.goodsDetail_AddGoods2ShopCarFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Fetches the cart count as a ShopCarGoodsCountBean. Only a successful response reaches the
     * view: both onFail and onAllError have empty bodies, so a rejected response or thrown error
     * leaves the view without a call.
     */
    @Override
    public void getShopCarGoodsCount() {
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarGoodsCountBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack) {
                        mView.getShopCarGoodsCountSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarGoodsCountBean> resCallBack) {

                    }

                    @Override
                    protected void onAllError(Throwable e) {

                    }
                });
    }

    /**
     * Sends the stockout check for the item described by the request bean and forwards the typed
     * StockoutVerifyByGoodInfoIdDetailBean result. Nothing in this class chains it to
     * stockoutSave; the view decides whether to follow with a save.
     */
    @Override
    public void stockoutVerifyByGoodInfoIdDetail(RequestStockoutVerifyByGoodInfoIdDetailBean requestStockoutVerifyByGoodInfoIdDetailBean) {
        mService.stockoutVerifyByGoodInfoIdDetail(requestStockoutVerifyByGoodInfoIdDetailBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<StockoutVerifyByGoodInfoIdDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> resCallBack) {
                        mView.stockoutVerifyByGoodInfoIdDetailSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> resCallBack) {
                        mView.stockoutVerifyByGoodInfoIdDetailFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Submits a stockout record with its own request bean, separate from the verify bean above.
     * The typed StockoutSaveBean result goes to the view.
     */
    @Override
    public void stockoutSave(RequestStockoutSaveBean requestStockoutSaveBean) {
        mService.stockoutSave(requestStockoutSaveBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<StockoutSaveBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<StockoutSaveBean> resCallBack) {
                        mView.stockoutSaveSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StockoutSaveBean> resCallBack) {
                        mView.stockoutSaveFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Raw-typed and without a Context. Compare checkSecondKillGoods, which takes
     * RequestCheckGoodsSecondKillBean and uses WithLoadingObserver.
     */
    @Override
    public void checkGoods(RequestCheckGoodsBean requestCheckGoodsBean) {
        mService.checkGoods(requestCheckGoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.checkGoodsSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.checkGoodsFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * The hot-sort query goes out as a request bean, not a bare id. The result arrives typed as
     * GoodsHotSortBean.
     */
    @Override
    public void getGoodsHotSort(RequestGoodsHotSortBean requestGoodsHotSortBean) {
        mService.getGoodsHotSort(requestGoodsHotSortBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsHotSortBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsHotSortBean> resCallBack) {
                        mView.getGoodsHotSortSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsHotSortBean> resCallBack) {
                        mView.getGoodsHotSortFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Keyed by goodsInfoId, like getCustomerList, rather than by skuId or goodsId.
     */
    @Override
    public void getSecondKillGoodsInfo(String goodsInfoId) {
        mService.getSecondKillGoodsInfo(goodsInfoId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<SecondKillGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<SecondKillGoodsInfoBean> resCallBack) {
                        mView.getSecondKillGoodsInfoSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<SecondKillGoodsInfoBean> resCallBack) {
                        mView.getSecondKillGoodsInfoFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Uses the loading-style observer, unlike checkGoods, so the view's Context is supplied
     * through getContext().
     */
    @Override
    public void checkSecondKillGoods(RequestCheckGoodsSecondKillBean requestCheckGoodsBean) {
        mService.checkSecondKillGoods(requestCheckGoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.checkSecondKillGoodsSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.checkSecondKillGoodsFailed(resCallBack);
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
     * Takes a FollowGoods2ShopCarBean, the same type from the mine package's follow beans, rather
     * than the detail page's add-to-cart bean.
     */
    @Override
    public void goods2ShopcarActive(FollowGoods2ShopCarBean params) {
        mService.goods2ShopcarActive(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.goods2ShopcarActiveSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.goods2ShopcarActiveSuccess(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Reuses RequestGoodsDetail_AddGoods2ShopCarBean, the type taken by
     * goodsDetail_AddGoods2ShopCar. It calls a different service method and reports through the
     * devanning-specific view callbacks.
     */
    @Override
    public void devanningShopEnjoyShopCar(RequestGoodsDetail_AddGoods2ShopCarBean shopGoodsDetailsShopcarRequest) {
        mService.devanningShopEnjoyShopCar(shopGoodsDetailsShopcarRequest)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.devanningShopEnjoyShopCarSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.devanningShopEnjoyShopCarFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 校验商品库存与购买
     */
    @Override
    public void checkStockAndPurchase(CheckStockAndPurchaseParams params) {
        // Success and failure both go to one view method with a boolean first argument. An
        // accepted response arrives as (true, response) and a rejected one as (false, response),
        // so the view handles both outcomes in one place. Thrown errors still go to onAllError.
        mService.checkStockAndPurchase(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.checkStockAndPurchaseCallBack(true, resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.checkStockAndPurchaseCallBack(false, resCallBack);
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
     * Follows the same single-callback pattern as checkStockAndPurchase. For example, an accepted
     * response reaches the view as optimalMarketingSingleGoodsCallBack(true, response) and a
     * rejected one with false.
     */
    @Override
    public void optimalMarketingSingleGoods(MarketingSingleGoodsRequest request) {
        mService.optimalMarketingSingleGoods(request)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack resCallBack) {
                        mView.optimalMarketingSingleGoodsCallBack(true, resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resCallBack) {
                        mView.optimalMarketingSingleGoodsCallBack(false, resCallBack);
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
     * The request bean selects which bottom images to fetch. The result is a list of
     * GoodsDetailBotImageBean, passed to the view still inside its BaseResCallBack wrapper.
     */
    @Override
    public void getGoodsDetailBotImage(RequestGoodsDetailBotImageBean requestGoodsDetailBotImageBean) {
        mService.getGoodsDetailBotImage(requestGoodsDetailBotImageBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GoodsDetailBotImageBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GoodsDetailBotImageBean>> resCallBack) {
                        mView.getGoodsDetailBotImageSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GoodsDetailBotImageBean>> resCallBack) {
                        mView.getGoodsDetailBotImageFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Keyed by goodsInfoId. The customer list arrives as a List<CustomerInfo> inside
     * BaseResCallBack, and failures and errors go to the usual view methods.
     */
    @Override
    public void getCustomerList(String goodsInfoId) {
        mService.getCustomerList(goodsInfoId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<CustomerInfo>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CustomerInfo>> resCallBack) {
                        mView.getCustomerListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CustomerInfo>> resCallBack) {
                        mView.getCustomerListFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
