/*
 * Gives the shopping-cart screen one entry point per server request and routes each reply back to
 * the view. Every method follows the same path: it calls mService with the caller's argument,
 * composes the stream with the transformer from mView.bindToLifecycleR(), and subscribes an
 * anonymous observer. That observer maps onSuccess to the matching view callback with true, onFail
 * to the same callback with false, and onAllError to mView.onAllError. Most requests come in three
 * parallel forms (regular cart, broken-lot, devanning), which differ only in the service method
 * and view callback they use. Every method returns void, so results reach the view only through
 * these callbacks, and the class keeps no state of its own beyond the inherited mService and
 * mView.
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
 * Declares no fields; mService and mView are inherited from BasePresenter, so every request below
 * depends on both having been set up by the superclass.
 */
public class TabShopCarChildPresenter extends BasePresenter<TabShopCarChildContract.View> implements TabShopCarChildContract.Presenter {

    /**
     * The view is handed to the superclass here, and every method below reports back through it as
     * mView, so a presenter built with the wrong view sends all results to that view.
     */
    public TabShopCarChildPresenter(TabShopCarChildContract.View view) {
        super(view);
    }

    /**
     * Sends the bean to singleEnjoyShopCarForPUT for the regular cart. The result goes to
     * addGoodsToShopCarCallBack, which receives true from onSuccess and false from onFail, so the
     * view handles both outcomes in one method and must branch on the flag.
     */
    @Override
    public void addGoodsToShopCar(FollowGoods2ShopCarBean bean) {
        // Every method in this class uses this wiring: service call, then the view's lifecycle
        // transformer, then subscribe. A change to it here has to be repeated in each method to
        // keep them consistent.
        mService.singleEnjoyShopCarForPUT(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        // The raw BaseResCallBack is passed on unchanged; reading its payload is
                        // left to the view.
                        mView.addGoodsToShopCarCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.addGoodsToShopCarCallBack(false, data);
                    }

                    // onAllError is kept apart from onFail. onFail still delivers a
                    // BaseResCallBack payload, while onAllError carries only the Throwable, and
                    // every method here forwards it to the same mView.onAllError without saying
                    // which request failed.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // The loading observers override getContext and take it from
                    // mView.getRContext(). The WithoutLoadingObserver subclasses further down
                    // override no such method.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Broken-lot form of addGoodsToShopCar. It takes the same FollowGoods2ShopCarBean type but
     * sends it to singleEnjoyShopCarForPUTToSupermarket and answers through
     * addBrokenLotToShopCarCallBack.
     */
    @Override
    public void addBrokenLotToShopCar(FollowGoods2ShopCarBean bean) {
        mService.singleEnjoyShopCarForPUTToSupermarket(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.addBrokenLotToShopCarCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.addBrokenLotToShopCarCallBack(false, data);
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
     * Devanning form of the add request, sent to singleEnjoyDevanningForPUT. The three add methods
     * differ only in service method and callback, so the view can tell which cart a result belongs
     * to by which callback fires.
     */
    @Override
    public void addDevanningToShopCar(FollowGoods2ShopCarBean bean) {
        mService.singleEnjoyDevanningForPUT(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.addDevanningToShopCarCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.addDevanningToShopCarCallBack(false, data);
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
     * Loads the regular cart list. isShowLoadding is passed straight to the WithLoadingObserver
     * constructor, whereas the add methods above use its no-argument constructor. Only the list
     * requests let the caller choose this setting per call.
     */
    @Override
    public void getShopCarList(RequestShopcarDataBean bean, boolean isShowLoadding) {
        mService.getTabShopCarList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver(isShowLoadding) {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        // The list payload is not typed here; the view's getShopCarListCallBack
                        // receives a raw BaseResCallBack and has to interpret the data itself.
                        mView.getShopCarListCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.getShopCarListCallBack(false, data);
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
     * Fetches marketing information for the goods identified in params. It uses a
     * WithoutLoadingObserver typed to RequestShopCarMarketsResponse, so both onSuccess and onFail
     * get BaseResCallBack<RequestShopCarMarketsResponse> instead of a raw BaseResCallBack.
     */
    @Override
    public void getMarketingByGoodsInfoIds(RequestShopCarMarketsParams params) {
        mService.getMarketingByGoodsInfoIds(params)
                .compose(mView.<BaseResCallBack<RequestShopCarMarketsResponse>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RequestShopCarMarketsResponse>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RequestShopCarMarketsResponse> data) {
                        mView.getMarketingByGoodsInfoIdsCallBack(true,data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RequestShopCarMarketsResponse> data) {
                        mView.getMarketingByGoodsInfoIdsCallBack(false,data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Broken-lot list request. It handles isShowLoadding the same way as getShopCarList but calls
     * getTabShopCarBrokenLotList and answers through getShopCarBrokenLotListCallBack.
     */
    @Override
    public void getShopCarBrokenLotList(RequestShopcarDataBean bean, boolean isShowLoadding) {
        mService.getTabShopCarBrokenLotList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver(isShowLoadding) {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.getShopCarBrokenLotListCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.getShopCarBrokenLotListCallBack(false, data);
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
     * Devanning list request, sent to getTabShopCarListForDevanning. It takes the same
     * RequestShopcarDataBean type as the other two list requests, so one bean type serves all
     * three carts.
     */
    @Override
    public void getShopCarDevanningList(RequestShopcarDataBean bean, boolean isShowLoadding) {
        mService.getTabShopCarListForDevanning(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver(isShowLoadding) {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.getShopCarDevanningListCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.getShopCarDevanningListCallBack(false, data);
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
     * Takes no argument; the service call getRecommendGoodsList is made with nothing from the
     * caller. The reply is typed as RecommendGoodsBean and goes through a WithoutLoadingObserver,
     * so no Context is supplied.
     */
    @Override
    public void getRecommendGoodsList() {
        mService.getRecommendGoodsList()
                .compose(mView.<BaseResCallBack<RecommendGoodsBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RecommendGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RecommendGoodsBean> data) {
                        // Success and failure both reach getRecommendGoodsListCallBack, and only
                        // the boolean tells them apart.
                        mView.getRecommendGoodsListCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RecommendGoodsBean> data) {
                        mView.getRecommendGoodsListCallBack(false, data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Sends a check-state change for the regular cart. It is one of the requests using
     * WithLoadingForWhileObserver, typed to String, so the view receives BaseResCallBack<String>
     * rather than a raw response.
     */
    @Override
    public void updateTabShopCarCheckStatus(RequestShopCarCheckStatusParams params) {
        mService.updateTabShopCarCheckStatus(params)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> data) {
                        mView.updateTabShopCarCheckStatusCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> data) {
                        mView.updateTabShopCarCheckStatusCallBack(false, data);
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
     * Broken-lot check-state update. It takes its own RequestShopCarBrokenLotCheckStatusParams
     * type but is otherwise wired like updateTabShopCarCheckStatus, String payload included.
     */
    @Override
    public void updateTabShopCarBrokenLotCheckStatus(RequestShopCarBrokenLotCheckStatusParams params) {
        mService.updateTabShopCarBrokenLotCheckStatus(params)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> data) {
                        mView.updateTabShopCarBrokenLotCheckStatusCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> data) {
                        mView.updateTabShopCarBrokenLotCheckStatusCallBack(false, data);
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
     * Devanning check-state update with RequestShopCarDevanningCheckStatusParams. It calls
     * updateTabShopCarDevanningCheckStatus and answers through the devanning callback.
     */
    @Override
    public void updateTabShopCarDevanningCheckStatus(RequestShopCarDevanningCheckStatusParams params) {
        mService.updateTabShopCarDevanningCheckStatus(params)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> data) {
                        mView.updateTabShopCarDevanningCheckStatusCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> data) {
                        mView.updateTabShopCarDevanningCheckStatusCallBack(false, data);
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
     * Removes the goods described by the bean from the regular cart via deleteGoodsForShopCar. The
     * outcome goes to deleteGoodsForShopCarCallBack, true from onSuccess and false from onFail.
     */
    @Override
    public void deleteGoodsForShopCar(Delete_Goods2ShopCarBean bean) {
        mService.deleteGoodsForShopCar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.deleteGoodsForShopCarCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.deleteGoodsForShopCarCallBack(false, data);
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
     * Broken-lot delete. It takes the same Delete_Goods2ShopCarBean type as the regular delete,
     * but the service method is deleteGoodsForShopCarToSupermarket.
     */
    @Override
    public void deleteBrokenLotForShopCar(Delete_Goods2ShopCarBean bean) {
        mService.deleteGoodsForShopCarToSupermarket(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.deleteBrokenLotForShopCarCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.deleteBrokenLotForShopCarCallBack(false, data);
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
     * Devanning delete, sent to deleteGoodsForDevanning, again with a Delete_Goods2ShopCarBean.
     */
    @Override
    public void deleteDevanningForShopCar(Delete_Goods2ShopCarBean bean) {
        mService.deleteGoodsForDevanning(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.deleteDevanningForShopCarCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.deleteDevanningForShopCarCallBack(false, data);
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
     * Moves cart goods to the follow list through shopcarGoods2Follow. It takes the same
     * Delete_Goods2ShopCarBean type the deletes use.
     */
    @Override
    public void moveGoods2Follow(Delete_Goods2ShopCarBean bean) {
        mService.shopcarGoods2Follow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.moveGoods2FollowCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.moveGoods2FollowCallBack(false, data);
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
     * Calls the same service method, shopcarGoods2Follow, with the same bean type as
     * moveGoods2Follow. Only the view callback differs, which lets the view treat the devanning
     * result separately.
     */
    @Override
    public void moveDevanningGoods2Follow(Delete_Goods2ShopCarBean bean) {
        mService.shopcarGoods2Follow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.moveDevanningGoods2FollowCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.moveDevanningGoods2FollowCallBack(false, data);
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
     * Takes two plain values instead of a bean and passes them unchanged to
     * editShopCarMarketingGoodsActive: goodInfoId as a String and activityId as a long. It uses a
     * raw WithoutLoadingObserver, so the payload is untyped and no Context is supplied.
     */
    @Override
    public void editGoodsActiveForShopCar(String goodInfoId, long activityId) {
        mService.editShopCarMarketingGoodsActive(goodInfoId, activityId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        // The view receives the outcome through editGoodsActiveForShopCarCallBack,
                        // with the flag separating success from failure.
                        mView.editGoodsActiveForShopCarCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.editGoodsActiveForShopCarCallBack(false, data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Requests store coupons through getShopCarStoresCoupons. The reply is typed as
     * CouponsCenterBean and is delivered without a loading observer.
     */
    @Override
    public void getStoresCoupons(GetStoresCouponsParams params) {
        // The method is called getStoresCoupons here, but the service method is
        // getShopCarStoresCoupons.
        mService.getShopCarStoresCoupons(params)
                .compose(mView.<BaseResCallBack<CouponsCenterBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsCenterBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsCenterBean> data) {
                        mView.getStoresCouponsCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsCenterBean> data) {
                        mView.getStoresCouponsCallBack(false, data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Sends params to checkStockAndPurchase with a raw WithLoadingForWhileObserver. The result
     * reaches checkStockAndPurchaseCallBack untyped.
     */
    @Override
    public void checkStockAndPurchase(CheckStockAndPurchaseParams params) {
        mService.checkStockAndPurchase(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.checkStockAndPurchaseCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.checkStockAndPurchaseCallBack(false, data);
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
     * Batch quantity update for the regular cart through moreShopEnjoyShopCar. It takes a
     * RequestGoodsDetail_AddGoods2ShopCarBean, whereas the single add requests take
     * FollowGoods2ShopCarBean, so the two kinds of update are built from different bean types.
     */
    @Override
    public void batchUpdateShopCarNum(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        mService.moreShopEnjoyShopCar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.batchUpdateShopCarNumCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.batchUpdateShopCarNumCallBack(false, data);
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
     * Broken-lot batch update, sent to moreShopEnjoyShopCarForSupermarket. This matches the other
     * broken-lot requests, which also call the supermarket-suffixed service methods.
     */
    @Override
    public void batchUpdateBrokenLotNum(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        mService.moreShopEnjoyShopCarForSupermarket(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.batchUpdateBrokenLotNumCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.batchUpdateBrokenLotNumCallBack(false, data);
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
     * Devanning batch update through moreShopEnjoyDevanning. It answers through
     * batchUpdateDevanningNumCallBack.
     */
    @Override
    public void batchUpdateDevanningNum(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        mService.moreShopEnjoyDevanning(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.batchUpdateDevanningNumCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.batchUpdateDevanningNumCallBack(false, data);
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
     * Requests order coupon data with a RequestCommitGoodsBean, the same bean type
     * commitShopCarGoodsAll takes. A view can therefore build one bean and pass it to both calls.
     */
    @Override
    public void getOrderCouponData(RequestCommitGoodsBean bean) {
        mService.getOrderCouponData(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.getOrderCouponDataCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.getOrderCouponDataCallBack(false, data);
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
     * Submits the cart through commitShopcarGoodsAll; note the lowercase "c" in the service method
     * name. The outcome goes to commitShopCarGoodsAllCallBack, and transport errors go to the
     * shared mView.onAllError.
     */
    @Override
    public void commitShopCarGoodsAll(RequestCommitGoodsBean bean) {
        mService.commitShopcarGoodsAll(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.commitShopCarGoodsAllCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.commitShopCarGoodsAllCallBack(false, data);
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
     * Takes no argument. The reply is typed as a list of SendCouponsBean, and there is no loading
     * observer or Context.
     */
    @Override
    public void getSendCoupons() {
        mService.getSendCoupons()
                .compose(mView.<BaseResCallBack<List<SendCouponsBean>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<SendCouponsBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<SendCouponsBean>> data) {
                        mView.getSendCouponsCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<SendCouponsBean>> data) {
                        mView.getSendCouponsCallBack(false, data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Takes the same FollowGoods2ShopCarBean type as the add methods but sends it to
     * singleEnjoyStockForPOST. It uses the no-argument WithLoadingObserver and answers through
     * singleEnjoyStockForPOSTCallBack.
     */
    @Override
    public void singleEnjoyStockForPOST(FollowGoods2ShopCarBean bean) {
        mService.singleEnjoyStockForPOST(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.singleEnjoyStockForPOSTCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.singleEnjoyStockForPOSTCallBack(false, data);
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
     * Loads combined cart data through getCombineShopCarData. It takes the same
     * RequestShopcarDataBean type and isShowLoadding flag as the three list requests, and the flag
     * goes to the WithLoadingObserver constructor.
     */
    @Override
    public void getCombineShopCarData(RequestShopcarDataBean bean, boolean isShowLoadding) {
        mService.getCombineShopCarData(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver(isShowLoadding) {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        // Combined data, like the other list results, reaches the view as a raw
                        // BaseResCallBack, so the view decides how to split it across the cart
                        // types.
                        mView.getCombineShopCarDataCallBack(true, data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.getCombineShopCarDataCallBack(false, data);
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
