/*
 * Declares the contract between the shopping-cart child screen and its presenter. The Presenter
 * side lists the requests the screen can trigger, and the View side lists the results it receives
 * back. Every Presenter method has a View method with the same name plus CallBack. That callback
 * receives a success flag and the BaseResCallBack response, so each request is answered through
 * its paired callback rather than by a return value. Listing, adding, deleting, check-status and
 * batch-quantity operations come in three parallel sets: the plain one, a Devanning one and a
 * BrokenLot one.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarBrokenLotCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarDevanningCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsResponse;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface TabShopCarChildContract {

    /**
     * All methods return void, so the isSuccess flag on the paired View callback is the only
     * channel this contract offers for reporting whether a request worked.
     */
    interface Presenter {
        void getSendCoupons();

        /**
         * The isCache flag is passed straight to the implementation. The same flag appears on
         * getCombineShopCarData and on the Devanning and BrokenLot list loads, so the caller
         * chooses it separately for each list request.
         */
        void getShopCarList(RequestShopcarDataBean requestShopcarDataBean, boolean isCache);

        void checkStockAndPurchase(CheckStockAndPurchaseParams checkStockAndPurchaseParams);


        void addGoodsToShopCar(FollowGoods2ShopCarBean followGoods2ShopCarBean);

        /**
         * Deleting and moving to follow take the same Delete_Goods2ShopCarBean, so one selection
         * of cart goods can feed either action.
         */
        void deleteGoodsForShopCar(Delete_Goods2ShopCarBean delete_goods2ShopCarBean);

        void moveGoods2Follow(Delete_Goods2ShopCarBean delete_goods2ShopCarBean);

        /**
         * Quantity changes for several cart goods travel in one request bean, and the Devanning
         * and BrokenLot variants reuse this same bean type.
         */
        void batchUpdateShopCarNum(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);

        /**
         * RequestCommitGoodsBean is also the input of getOrderCouponData, so the same request
         * object can be used to query order coupons and to commit.
         */
        void commitShopCarGoodsAll(RequestCommitGoodsBean requestCommitGoodsBean);

        /**
         * This is the only Presenter method that takes plain values instead of a request bean: an
         * activity id string and a numeric window id.
         */
        void editGoodsActiveForShopCar(String activityId, long windowId);

        void updateTabShopCarCheckStatus(RequestShopCarCheckStatusParams params);

        void getCombineShopCarData(RequestShopcarDataBean requestShopcarDataBean, boolean isCache);

        /**
         * Takes the same FollowGoods2ShopCarBean as addGoodsToShopCar, addDevanningToShopCar and
         * addBrokenLotToShopCar.
         */
        void singleEnjoyStockForPOST(FollowGoods2ShopCarBean followGoods2ShopCarBean);

        void getStoresCoupons(GetStoresCouponsParams getStoresCouponsParams);

        void getRecommendGoodsList();

        void getOrderCouponData(RequestCommitGoodsBean requestCommitGoodsBean);

        void getMarketingByGoodsInfoIds(RequestShopCarMarketsParams requestShopCarMarketsParams);

        /**
         * Starts the Devanning set, which mirrors getShopCarList, addGoodsToShopCar and
         * deleteGoodsForShopCar with the same request types. The BrokenLot set below follows the
         * same pattern.
         */
        void getShopCarDevanningList(RequestShopcarDataBean requestShopcarDataBean, boolean isCache);

        void addDevanningToShopCar(FollowGoods2ShopCarBean followGoods2ShopCarBean);

        void deleteDevanningForShopCar(Delete_Goods2ShopCarBean delete_goods2ShopCarBean);


        void addBrokenLotToShopCar(FollowGoods2ShopCarBean followGoods2ShopCarBean);

        void getShopCarBrokenLotList(RequestShopcarDataBean requestShopcarDataBean, boolean isCache);

        void deleteBrokenLotForShopCar(Delete_Goods2ShopCarBean delete_goods2ShopCarBean);


        void updateTabShopCarBrokenLotCheckStatus(RequestShopCarBrokenLotCheckStatusParams params);

        void updateTabShopCarDevanningCheckStatus(RequestShopCarDevanningCheckStatusParams params);

        void batchUpdateDevanningNum(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);

        void batchUpdateBrokenLotNum(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);

        void moveDevanningGoods2Follow(Delete_Goods2ShopCarBean delete_goods2FollowBean);

    }

    /**
     * Extends BaseView, so an implementing screen must also provide whatever BaseView declares, in
     * addition to these callbacks.
     */
    interface View extends BaseView {
        /**
         * Callbacks declared with a raw BaseResCallBack leave the payload type unchecked, so code
         * that reads their data must cast. Typed callbacks such as checkStockAndPurchaseCallBack
         * fix the payload type at compile time.
         */
        void getShopCarListCallBack(boolean isSuccess, BaseResCallBack str);

        void editGoodsActiveForShopCarCallBack(boolean isSuccess, BaseResCallBack str);

        void getCombineShopCarDataCallBack(boolean isSuccess, BaseResCallBack str);

        void commitShopCarGoodsAllCallBack(boolean isSuccess, BaseResCallBack str);

        void batchUpdateShopCarNumCallBack(boolean isSuccess, BaseResCallBack str);

        void deleteGoodsForShopCarCallBack(boolean isSuccess, BaseResCallBack str);

        void addGoodsToShopCarCallBack(boolean isSuccess, BaseResCallBack str);

        void checkStockAndPurchaseCallBack(boolean success, BaseResCallBack<CheckStockAndPurchaseResponse> baseResCallBack);

        void moveGoods2FollowCallBack(boolean isSuccess, BaseResCallBack str);

        void updateTabShopCarCheckStatusCallBack(boolean isSuccess, BaseResCallBack str);

        void singleEnjoyStockForPOSTCallBack(boolean success, BaseResCallBack response);

        void getSendCouponsCallBack(boolean isSuccess, BaseResCallBack<List<SendCouponsBean>> baseResCallBack);

        void getStoresCouponsCallBack(boolean isSuccess, BaseResCallBack<CouponsCenterBean> baseResCallBack);

        void getRecommendGoodsListCallBack(boolean isSuccess, BaseResCallBack<RecommendGoodsBean> baseResCallBack);

        void getOrderCouponDataCallBack(boolean isSuccess, BaseResCallBack<QueryOrderCouponBean> baseResCallBack);

        void getMarketingByGoodsInfoIdsCallBack(boolean isSuccess, BaseResCallBack<RequestShopCarMarketsResponse> baseResCallBack);

        /**
         * Unlike getShopCarListCallBack, the Devanning and BrokenLot list callbacks carry a typed
         * TabShopCarResponse.
         */
        void getShopCarDevanningListCallBack(boolean isSuccess, BaseResCallBack<TabShopCarResponse> baseResCallBack);

        void addDevanningToShopCarCallBack(boolean isSuccess, BaseResCallBack str);

        void deleteDevanningForShopCarCallBack(boolean isSuccess, BaseResCallBack str);

        void addBrokenLotToShopCarCallBack(boolean isSuccess, BaseResCallBack str);

        void getShopCarBrokenLotListCallBack(boolean isSuccess, BaseResCallBack<TabShopCarResponse> baseResCallBack);

        void deleteBrokenLotForShopCarCallBack(boolean isSuccess, BaseResCallBack str);

        void updateTabShopCarBrokenLotCheckStatusCallBack(boolean isSuccess, BaseResCallBack str);

        void updateTabShopCarDevanningCheckStatusCallBack(boolean isSuccess, BaseResCallBack str);

        void batchUpdateDevanningNumCallBack(boolean isSuccess, BaseResCallBack str);

        void batchUpdateBrokenLotNumCallBack(boolean isSuccess, BaseResCallBack str);
        /**
         * Answers moveDevanningGoods2Follow, the Devanning counterpart of
         * moveGoods2FollowCallBack.
         */
        void moveDevanningGoods2FollowCallBack(boolean isSuccess, BaseResCallBack str);

    }
}
