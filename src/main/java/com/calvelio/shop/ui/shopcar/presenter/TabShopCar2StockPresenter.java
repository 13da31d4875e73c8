/*
 * Connects the stock-tab shopping-cart view to the backend: each public method sends one request
 * through the inherited mService and reports the outcome back to the inherited mView. Each result
 * reaches the view as a pair: a boolean that is true from onSuccess and false from onFail, plus
 * the response object itself, so the view can read the server's data or message in both cases. Any
 * Throwable goes to the single shared mView.onAllError handler instead of the action's own
 * callback. Most cart actions come in two forms, one for the stock list and one for the broken-lot
 * list, which differ only in the service endpoint and the view callback they use. The class holds
 * no state of its own, so calls can be made in any order and several requests may be in flight at
 * once.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingForWhileObserver;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarBrokenLotCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarDevanningCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsResponse;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.ui.shopcar.contract.TabShopCarChildContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Presenter half of TabShopCarChildContract for the stock tab; the view reacts to results only
 * through the callbacks named in that contract.
 */
public class TabShopCar2StockPresenter extends BasePresenter<TabShopCarChildContract.View> implements TabShopCarChildContract.Presenter {

    /**
     * The view is handed to BasePresenter. The mView and mService fields used by every method
     * below are not declared here, so they come from that base class, and the view must be ready
     * before any request method is called.
     */
    public TabShopCar2StockPresenter(TabShopCarChildContract.View view) {
        super(view);
    }


    @Override
    public void addGoodsToShopCar(FollowGoods2ShopCarBean param) {
        // compose runs before subscribe so the stream passes through the view's own transformer
        // first; the same compose-then-subscribe order is repeated in every method of this class.
        mService.singleEnjoyStockForPUT(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.addGoodsToShopCarCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.addGoodsToShopCarCallBack(false, single);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // The add callback is not called on this path, so view code that waits for
                        // addGoodsToShopCarCallBack gets no call when the request throws.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void addDevanningToShopCar(FollowGoods2ShopCarBean param) {
    }

    @Override
    public void addBrokenLotToShopCar(FollowGoods2ShopCarBean param) {
        // Takes the same bean type as addGoodsToShopCar but sends it to the ToSupermarket
        // endpoint. It reports through a separate callback, so the view can tell which of the two
        // lists changed.
        mService.singleEnjoyShopCarForPUTToSupermarket(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.addBrokenLotToShopCarCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.addBrokenLotToShopCarCallBack(false, single);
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
    public void getShopCarList(RequestShopcarDataBean param, boolean showLoading) {
        // Uses the ForStock list endpoint; the broken-lot list is loaded by
        // getShopCarBrokenLotList, so the two lists are fetched and delivered separately.
        mService.getTabShopCarListForStock(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver(showLoading) {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.getShopCarListCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.getShopCarListCallBack(false, single);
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
    public void getCombineShopCarData(RequestShopcarDataBean param, boolean showLoading) {
    }

    @Override
    public void getMarketingByGoodsInfoIds(RequestShopCarMarketsParams param) {
        // The only request in this class typed with RequestShopCarMarketsResponse, so the view
        // receives a typed body here instead of the raw BaseResCallBack used by the list calls.
        mService.getMarketingByGoodsInfoIdsForStock(param)
                .compose(mView.<BaseResCallBack<RequestShopCarMarketsResponse>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RequestShopCarMarketsResponse>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RequestShopCarMarketsResponse> single) {
                        mView.getMarketingByGoodsInfoIdsCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RequestShopCarMarketsResponse> single) {
                        mView.getMarketingByGoodsInfoIdsCallBack(false, single);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getShopCarBrokenLotList(RequestShopcarDataBean param, boolean showLoading) {
        // Mirrors getShopCarList, including the caller-controlled showLoading flag, but sends the
        // request to the broken-lot list endpoint and answers through
        // getShopCarBrokenLotListCallBack.
        mService.getTabShopCarBrokenLotList(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver(showLoading) {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.getShopCarBrokenLotListCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.getShopCarBrokenLotListCallBack(false, single);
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
    public void getShopCarDevanningList(RequestShopcarDataBean param, boolean showLoading) {
    }

    @Override
    public void getRecommendGoodsList() {
        // Takes no arguments, so the request is the same every time; the typed RecommendGoodsBean
        // body goes to the view under the same true or false rule.
        mService.getRecommendGoodsList()
                .compose(mView.<BaseResCallBack<RecommendGoodsBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RecommendGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RecommendGoodsBean> single) {
                        mView.getRecommendGoodsListCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RecommendGoodsBean> single) {
                        mView.getRecommendGoodsListCallBack(false, single);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }

    @Override
    public void updateTabShopCarCheckStatus(RequestShopCarCheckStatusParams param) {
        // Changes the checked state of stock-list items; the server's answer is typed as a String
        // body and comes back through updateTabShopCarCheckStatusCallBack.
        mService.updateTabShopCarCheckStatusForStock(param)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> single) {
                        mView.updateTabShopCarCheckStatusCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> single) {
                        mView.updateTabShopCarCheckStatusCallBack(false, single);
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
    public void updateTabShopCarBrokenLotCheckStatus(RequestShopCarBrokenLotCheckStatusParams param) {
        // Broken-lot counterpart of updateTabShopCarCheckStatus; it takes its own params type, so
        // a stock-list params object cannot be passed here.
        mService.updateTabShopCarBrokenLotCheckStatus(param)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> single) {
                        mView.updateTabShopCarBrokenLotCheckStatusCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> single) {
                        mView.updateTabShopCarBrokenLotCheckStatusCallBack(false, single);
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
    public void updateTabShopCarDevanningCheckStatus(RequestShopCarDevanningCheckStatusParams paramMap) {
    }

    @Override
    public void deleteGoodsForShopCar(Delete_Goods2ShopCarBean param) {
        // Removes items from the stock list through the ForStock delete endpoint;
        // deleteBrokenLotForShopCar sends the same bean type to the ToSupermarket endpoint
        // instead.
        mService.deleteGoodsForShopCarForStock(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.deleteGoodsForShopCarCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.deleteGoodsForShopCarCallBack(false, single);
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
    public void deleteDevanningForShopCar(Delete_Goods2ShopCarBean param) {
    }

    @Override
    public void deleteBrokenLotForShopCar(Delete_Goods2ShopCarBean param) {
        // Shares Delete_Goods2ShopCarBean with the stock delete, so the bean must be built for the
        // right list before choosing which of the two methods to call.
        mService.deleteGoodsForShopCarToSupermarket(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.deleteBrokenLotForShopCarCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.deleteBrokenLotForShopCarCallBack(false, single);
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
    public void moveGoods2Follow(Delete_Goods2ShopCarBean param) {
        // Moves cart items to the followed list. It reuses the delete bean type, and its service
        // call has no stock or supermarket suffix, so this one path serves whichever list the bean
        // describes.
        mService.shopcarGoods2Follow(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.moveGoods2FollowCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.moveGoods2FollowCallBack(false, single);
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
    public void moveDevanningGoods2Follow(Delete_Goods2ShopCarBean param) {
    }

    @Override
    public void editGoodsActiveForShopCar(String skuId, long activeId) {
        // skuId and activeId are passed to the service unchanged; no check is made here on either
        // value.
        mService.editGoodsActiveForShopCarForStock(skuId, activeId)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.editGoodsActiveForShopCarCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.editGoodsActiveForShopCarCallBack(false, single);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }

    @Override
    public void getStoresCoupons(GetStoresCouponsParams param) {
        // Fetches the coupons available for a store; the typed CouponsCenterBean body, or the
        // failure response, goes to getStoresCouponsCallBack.
        mService.getShopCarStoresCoupons(param)
                .compose(mView.<BaseResCallBack<CouponsCenterBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsCenterBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsCenterBean> single) {
                        mView.getStoresCouponsCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsCenterBean> single) {
                        mView.getStoresCouponsCallBack(false, single);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }

    @Override
    public void checkStockAndPurchase(CheckStockAndPurchaseParams param) {
        // Checks stock and purchase for the given params; the view's checkStockAndPurchaseCallBack
        // gets true or false with the same response, so it is the only place that can decide
        // whether to continue.
        mService.checkStockAndPurchase(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.checkStockAndPurchaseCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.checkStockAndPurchaseCallBack(false, single);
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
    public void singleEnjoyStockForPOST(FollowGoods2ShopCarBean param) {

    }

    @Override
    public void batchUpdateShopCarNum(RequestGoodsDetail_AddGoods2ShopCarBean param) {
        // Sends several item counts at once through the ForStock endpoint; batchUpdateBrokenLotNum
        // sends the same bean type to the ForSupermarket endpoint.
        mService.moreShopEnjoyShopCarForStock(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.batchUpdateShopCarNumCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.batchUpdateShopCarNumCallBack(false, single);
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
    public void batchUpdateDevanningNum(RequestGoodsDetail_AddGoods2ShopCarBean param) {
    }

    @Override
    public void batchUpdateBrokenLotNum(RequestGoodsDetail_AddGoods2ShopCarBean param) {
        // Broken-lot counterpart of batchUpdateShopCarNum; it differs only in the endpoint and in
        // reporting through batchUpdateBrokenLotNumCallBack.
        mService.moreShopEnjoyShopCarForSupermarket(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.batchUpdateBrokenLotNumCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.batchUpdateBrokenLotNumCallBack(false, single);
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

    // 根据提交订单参数获取订单优惠信息
    @Override
    public void getOrderCouponData(RequestCommitGoodsBean param) {
        // Takes the same RequestCommitGoodsBean as commitShopCarGoodsAll, so one built bean can be
        // sent here first and then to the commit call without being rebuilt.
        mService.getOrderCouponData(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.getOrderCouponDataCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.getOrderCouponDataCallBack(false, single);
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
    public void commitShopCarGoodsAll(RequestCommitGoodsBean param) {
        // Submits the order through the stock commit endpoint. Nothing here checks that
        // getOrderCouponData ran first, so any such order has to be kept by the view.
        mService.commitStockGoodsAll(param)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack single) {
                        mView.commitShopCarGoodsAllCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack single) {
                        mView.commitShopCarGoodsAllCallBack(false, single);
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
    public void getSendCoupons() {
        // Fetches the send-coupon list with no parameters; the body is typed as a List of
        // SendCouponsBean, and it arrives in the background because no loading observer or context
        // is used.
        mService.getSendCoupons()
                .compose(mView.<BaseResCallBack<List<SendCouponsBean>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<SendCouponsBean>>() {
                    // On success the view gets the whole list in one callback; whether it may be
                    // empty depends on the server, so the view should handle an empty list as well
                    // as a failure flag.
                    @Override
                    protected void onSuccess(BaseResCallBack<List<SendCouponsBean>> single) {
                        mView.getSendCouponsCallBack(true, single);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<SendCouponsBean>> single) {
                        mView.getSendCouponsCallBack(false, single);
                    }

                    // As elsewhere in this class, a Throwable skips getSendCouponsCallBack and
                    // goes to the shared handler, so the coupon view needs onAllError to recover
                    // from a network error.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }
}
