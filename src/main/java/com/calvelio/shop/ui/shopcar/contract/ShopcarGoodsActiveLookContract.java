/*
 * Declares the requests behind a cart activity view: listing a good's activities, activity stock
 * and marketing details, price details for the plain, cart and whale coin cases, quantity edits
 * and add-to-cart. Callbacks are split between two Views. View answers the shared requests, while
 * coinView answers getGoodsPriceInfoForWhaleCoin and getcoinActivityDetailInfo, so a screen
 * receiving those two results implements coinView. Compared with GoodsCouponActiveLookContract, it
 * has no coupon-activity detail and its edit counts are long.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface ShopcarGoodsActiveLookContract {
    /**
     * editGoodsActive and editGoodsActiveForShopCar take the quantity as a long here, so an int
     * argument widens implicitly at the call site.
     */
    interface Presenter {
        /**
         * 根据商品id获取营销活动信息 优惠券营销
         */
        void getGoodsActive();

        /**
         * 查看营销活动的库存数量
         *
         * @param data
         */
        void goodsActiveLook(RequestLookGoodsActiveBean data);

        /**
         * 查看营销活动明细
         *
         * @param data
         */
        void getMarketingDetailInfo(String data);
        /**
         * 活动逻辑弹框优化
         * @param data
         */
        void getGoodsPriceInfo(String data);

        /**
         * 购物车活动逻辑弹框优化
         * @param data
         */
        void getGoodsPriceInfoForShopCar(String data);

        /**
         *请求鲸币活动
         */
        void getGoodsPriceInfoForWhaleCoin(String data);
        /**
         * 活动逻辑弹框
         *
         * @param data
         */
        void editGoodsActive(String data,long count);
        //购物车
        void editGoodsActiveForShopCar(String data,long count);
        /**
         * 注意:该接口中imgs，voucherPrices,voucherOfferDiscounts,voucherFullPrices,
         * 字段为多个值，必须通过逗号分割，顺序必须需要一致否则数据错乱，无值的，自行传递空即可，
         * 只有type为3（商品券）时，skuIds才必须传递
         * @param data 请求实体
         */
        void goods2Shopcar_LookActive(FollowGoods2ShopCarBean data);
        //请求鲸币活动数据
        void getcoinActivityDetailInfo(String data);

    }

    /**
     * Mirrors GoodsCouponActiveLookContract.View minus the coupon-activity pair; the remaining
     * signatures match, so one class can implement both Views with a single set of method bodies.
     */
    interface View extends BaseView {
        void getGoodsActiveSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> data);
        void getGoodsActiveFailed(BaseResCallBack<List<GoodsActiveApplyBean>> data);
        void goodsActiveLookSuccess(BaseResCallBack<LookGoodsActiveBean> data);
        void goodsActiveLookFailed(BaseResCallBack<LookGoodsActiveBean> data);
        void getMarketingDetailInfoSuccess(BaseResCallBack<MaretingDetailInfo> data);
        void getMarketingDetailInfoFailed(BaseResCallBack<MaretingDetailInfo> data);

        /**
         * Price results use GoodsPriceDetailInfoBean; the whale coin variant uses the same bean
         * but reports to coinView.
         */
        void getGoodsPriceInfoSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> data);
        void getGoodsPriceInfoFailed(BaseResCallBack<GoodsPriceDetailInfoBean> data);
        void getGoodsPriceInfoForShopCarSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> data);
        void getGoodsPriceInfoForShopCarFailed(BaseResCallBack<GoodsPriceDetailInfoBean> data);

        void editGoodsActiveSuccess(BaseResCallBack data);
        void editGoodsActiveFailed(BaseResCallBack data);
        void editGoodsActiveForShopCarSuccess(BaseResCallBack data);
        void editGoodsActiveForShopCarFailed(BaseResCallBack data);
        void goods2Shopcar_LookActiveSuccess(BaseResCallBack data);
        void goods2Shopcar_LookActiveFailed(BaseResCallBack data);
    }

    /**
     * coinView extends BaseView independently of View, so a class may implement either one or
     * both.
     */
    interface coinView extends BaseView{
        void getGoodsPriceInfoWhaleCoinSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> data);
        void getGoodsPriceInfoWhaleCoinFailed(BaseResCallBack<GoodsPriceDetailInfoBean> data);
        //获取鲸币活动明细
        void getgetcoinActivityDetailInfoSuccess(BaseResCallBack<MaretingDetailInfo> data);
        /**
         * The coin activity detail reuses MaretingDetailInfo, the marketing detail bean, and both
         * callback names begin with getget, which implementing classes must match exactly.
         */
        void getgetcoinActivityDetailInfoFailed(BaseResCallBack<MaretingDetailInfo> data);
    }
}
