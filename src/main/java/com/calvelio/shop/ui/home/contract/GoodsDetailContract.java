/*
 * Declares the goods-detail screen's requests and their View callbacks. They cover three detail
 * loads, two cart adds, addresses, plain and SecondKill checks, images, gifts, coupons, follow
 * state, hot sort, brand, stockout records, customers, cart count, marketing and stock-purchase
 * checks. All but the last two requests pair with a success and a failed View method that both
 * receive the same typed or raw BaseResCallBack. The last two report through one callback carrying
 * a success flag.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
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
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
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
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GoodsDetailContract {

    interface View extends BaseView {
        void getGoodsDetailSuccess(BaseResCallBack<GoodsDetailBean> baseResCallBack);
        void getGoodsDetailFailed(BaseResCallBack<GoodsDetailBean> baseResCallBack);

        /**
         * The Devanning and Supermarket variants return the same GoodsDetailBean as the plain
         * load, so only the callback chosen tells the View which request answered.
         */
        void getGoodsDetailForDevanningSuccess(BaseResCallBack<GoodsDetailBean> baseResCallBack);
        void getGoodsDetailForDevanningFailed(BaseResCallBack<GoodsDetailBean> baseResCallBack);
        void getGoodsDetailForSupermarketSuccess(BaseResCallBack<GoodsDetailBean> baseResCallBack);
        void getGoodsDetailForSupermarketFailed(BaseResCallBack<GoodsDetailBean> baseResCallBack);

        /**
         * Both cart-add requests take a RequestGoodsDetail_AddGoods2ShopCarBean and answer with a
         * raw BaseResCallBack, so any payload is untyped and must be cast by the view.
         */
        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack baseResCallBack);
        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack baseResCallBack);
        void devanningShopEnjoyShopCarSuccess(BaseResCallBack baseResCallBack);
        void devanningShopEnjoyShopCarFailed(BaseResCallBack baseResCallBack);
        void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> baseResCallBack);
        void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> baseResCallBack);
        /**
         * The plain and SecondKill checks take different request beans, but both answer with raw
         * wrappers, so the View gets no typed payload from either.
         */
        void checkGoodsSuccess(BaseResCallBack baseResCallBack);
        void checkGoodsFailed(BaseResCallBack baseResCallBack);
        void checkSecondKillGoodsSuccess(BaseResCallBack baseResCallBack);
        void checkSecondKillGoodsFailed(BaseResCallBack baseResCallBack);

        /**
         * SecondKill goods info is fetched by a String id, unlike the SecondKill check, which uses
         * a request bean.
         */
        void getSecondKillGoodsInfoSuccess(BaseResCallBack<SecondKillGoodsInfoBean> baseResCallBack);
        void getSecondKillGoodsInfoFailed(BaseResCallBack<SecondKillGoodsInfoBean> baseResCallBack);

        /**
         * BotImage results arrive as a list of GoodsDetailBotImageBean, while gift info, fetched
         * by id, is a single GiftBean.
         */
        void getGoodsDetailBotImageSuccess(BaseResCallBack<List<GoodsDetailBotImageBean>> baseResCallBack);
        void getGoodsDetailBotImageFailed(BaseResCallBack<List<GoodsDetailBotImageBean>> baseResCallBack);
        void getGiftInfoSuccess(BaseResCallBack<GiftBean> baseResCallBack);
        void getGiftInfoFailed(BaseResCallBack<GiftBean> baseResCallBack);

        /**
         * getCoupon takes a RequestGetCouponBean and answers with a CouponsCenterBean;
         * loginInQueryCoupon below uses a different request type and payload type, CouponsBean.
         */
        void getCouponSuccess(BaseResCallBack<CouponsCenterBean> baseResCallBack);
        void getCouponFailed(BaseResCallBack<CouponsCenterBean> baseResCallBack);

        /**
         * Checking and adding a follow take the same GoodsCheckFollowBean, but cancelling takes a
         * DelectedFollowGoodsBean, so a view that cancels must build a different request. Only the
         * check returns a typed UserFollowGoodsBean; add and cancel answer with raw wrappers.
         */
        void checkGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> baseResCallBack);
        void checkGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> baseResCallBack);
        void addGoodsFollowSuccess(BaseResCallBack baseResCallBack);
        void addGoodsFollowFailed(BaseResCallBack baseResCallBack);
        void cancelGoodsFollowSuccess(BaseResCallBack baseResCallBack);
        void cancelGoodsFollowFailed(BaseResCallBack baseResCallBack);

        /**
         * Hot sort uses a request bean, while brand info below is fetched by String id alone.
         */
        void getGoodsHotSortSuccess(BaseResCallBack<GoodsHotSortBean> baseResCallBack);
        void getGoodsHotSortFailed(BaseResCallBack<GoodsHotSortBean> baseResCallBack);

        void getGoodsBrandInfoSuccess(BaseResCallBack<BrandInfoBean> baseResCallBack);
        void getGoodsBrandInfoFailed(BaseResCallBack<BrandInfoBean> baseResCallBack);

        /**
         * goods2ShopcarActive takes a FollowGoods2ShopCarBean, not the add-to-cart bean above, and
         * its callbacks are raw wrappers.
         */
        void goods2ShopcarActiveSuccess(BaseResCallBack baseResCallBack);
        void goods2ShopcarActiveFailed(BaseResCallBack baseResCallBack);
        /**
         * Stockout save and verify each take their own request bean and return their own typed
         * bean.
         */
        void stockoutSaveSuccess(BaseResCallBack<StockoutSaveBean> baseResCallBack);
        void stockoutSaveFailed(BaseResCallBack<StockoutSaveBean> baseResCallBack);
        void stockoutVerifyByGoodInfoIdDetailSuccess(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> baseResCallBack);
        void stockoutVerifyByGoodInfoIdDetailFailed(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> baseResCallBack);
        /**
         * The customer list is keyed by a String id and returns a list of CustomerInfo.
         */
        void getCustomerListSuccess(BaseResCallBack<List<CustomerInfo>> baseResCallBack);
        void getCustomerListFailed(BaseResCallBack<List<CustomerInfo>> baseResCallBack);
        void loginInQueryCouponSuccess(BaseResCallBack<CouponsBean> baseResCallBack);
        void loginInQueryCouponFailed(BaseResCallBack<CouponsBean> baseResCallBack);

        /**
         * These lowercase names differ from GetShopCarCountContract.View's capitalised pair, so a
         * view implementing both contracts needs both pairs.
         */
        void getShopCarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack);
        void getShopCarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack);

        /**
         * Unlike the pairs above, these two callbacks take a success flag beside the wrapper, so
         * the implementation must branch on the flag itself instead of on which method fired.
         */
        void optimalMarketingSingleGoodsCallBack(boolean success, BaseResCallBack<MarketingSingleGoodsResponse> baseResCallBack);
        void checkStockAndPurchaseCallBack(boolean success, BaseResCallBack<CheckStockAndPurchaseResponse> baseResCallBack);
    }

    interface Presenter {
        /**
         * Seven requests take a bare String id, two take nothing and the remaining sixteen take a
         * request bean; each id is passed as given, with no wrapping.
         */
        void getGoodsDetail(String id);
        void getGoodsDetailForDevanning(String id);
        void getGoodsDetailForSupermarket(String id);
        void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean paramBean);
        void devanningShopEnjoyShopCar(RequestGoodsDetail_AddGoods2ShopCarBean paramBean);
        void getUserAddressList();
        void checkGoods(RequestCheckGoodsBean requestBean);
        void checkSecondKillGoods(RequestCheckGoodsSecondKillBean paramsBean);

        void getSecondKillGoodsInfo(String id);

        void getGoodsDetailBotImage(RequestGoodsDetailBotImageBean requestBean);
        void getGiftInfo(String id);

        void getCoupon(RequestGetCouponBean requestBean);

        void checkGoodsFollow(GoodsCheckFollowBean requestBean);
        void addGoodsFollow(GoodsCheckFollowBean requestBean);
        void cancelGoodsFollow(DelectedFollowGoodsBean requestBean);

        void getGoodsHotSort(RequestGoodsHotSortBean requestBean);

        void getGoodsBrandInfo(String id);

        void stockoutSave(RequestStockoutSaveBean paramsBean);
        void stockoutVerifyByGoodInfoIdDetail(RequestStockoutVerifyByGoodInfoIdDetailBean paramBean);
        void goods2ShopcarActive(FollowGoods2ShopCarBean paramsBean);

        void getCustomerList(String id);
        void loginInQueryCoupon(QueryCouponBean couponBean);

        void getShopCarGoodsCount();

        /**
         * These two report through the single flagged callbacks above rather than through a
         * success and failed pair.
         */
        void optimalMarketingSingleGoods(MarketingSingleGoodsRequest marketingSingleGoodsRequest);
        void checkStockAndPurchase(CheckStockAndPurchaseParams checkStockAndPurchaseParams);
    }
}
