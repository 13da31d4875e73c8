/*
 * Defines the presenter and view for the cart's server calls: loading cart lists, changing counts,
 * deleting or moving goods, committing, addresses, stock checks, activities and coupons. Each
 * Presenter method has its own Success and Failed pair in View. The ForShopCar, ForSupermarket and
 * ToSupermarket variants also get separate pairs, so a View can tell which caller a response
 * belongs to even when the payload type is identical. Callbacks declared with raw BaseResCallBack
 * carry no typed payload, so any data the View reads from them must be cast.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.calvelio.shop.ui.shopcar.bean.AginGetShopcarGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.ChangeGoodsCountBean;
import com.calvelio.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.calvelio.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCheckActiveStockForStockUpBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetShopCarDataContract {
    /**
     * Every method here returns void, so results reach the caller only through the View callbacks,
     * never as return values.
     */
    interface Presenter {
        /**
         * The three list loads share RequestShopcarDataBean and all report ShopcarDataBean; their
         * signatures differ only in name, and each has its own View callback pair.
         */
        void getShopcarGoodsList(RequestShopcarDataBean data);

        void getShopcarGoodsListForShopcar(RequestShopcarDataBean data);

        void getShopcarGoodsListForSupermarket(RequestShopcarDataBean data);

        /**
         * The three count changes share ChangeGoodsCountBean; their View callbacks use raw
         * BaseResCallBack, so no typed payload comes back.
         */
        void changeGoodsCount(ChangeGoodsCountBean data);

        void changeGoodsCountForShopCar(ChangeGoodsCountBean data);

        void changeGoodsCountForSupermarket(ChangeGoodsCountBean data);

        /**
         * Takes no argument, so anything needed to identify the user or cart must come from the
         * implementing class's own state.
         */
        void getIsStockUp();
        //中控大促商品库存检测
        void checkPackageGoods(RequestGoodsStockBean data);

        /**
         * count is an int here, while ShopcarGoodsActiveLookContract declares editGoodsActive with
         * a long, so a class implementing both Presenters needs two overloads.
         */
        void editGoodsActive(String data,int count);

        void editGoodsActiveForShopCar(String data,int count);

        /**
         * All three deletions and shopcarGoods2Follow take Delete_Goods2ShopCarBean, so one built
         * request object fits any of them.
         */
        void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean data);
        void deleteGoodsForShopCar(Delete_Goods2ShopCarBean data);
        void deleteGoodsForShopCarToSupermarket(Delete_Goods2ShopCarBean data);

        /**
         * Uses FollowGoods2ShopCarBean from the mine package, the same bean that
         * goods2Shopcar_LookActive takes in the other contracts.
         */
        void goods2ShopcarActive(FollowGoods2ShopCarBean data);

        /**
         * Both commits and getOrderCouponData take RequestCommitGoodsBean, the request type the
         * discount detail contract also uses.
         */
        void commitShopcarGoods(RequestCommitGoodsBean data);

        void commitShopcarGoodsAll(RequestCommitGoodsBean data);
        /**
         * Takes no argument and reports a List of GetAddressBean, whereas updateChooseAddress
         * takes a RequestUpdateAddressBean and gets only raw callbacks.
         */
        void getUserAddressList();

        void updateChooseAddress(RequestUpdateAddressBean data);

        /**
         * queryGoodsStock, queryGoodsStock2 and checkPackageGoods all take RequestGoodsStockBean
         * and report GoodsStockBena, each through a separate callback pair.
         */
        void queryGoodsStock(RequestGoodsStockBean data);

        void queryGoodsStock2(RequestGoodsStockBean data);

        /**
         * The three activity reloads take AginGetShopcarGoodsActiveBean but report
         * ShopcarDataBean, the same type as the list loads, so list and activity results can share
         * parsing code.
         */
        void getShopcarGoodsActive(AginGetShopcarGoodsActiveBean data);
        //获取购物车营销活动
        void getShopcarGoodsActiveForShopCar(AginGetShopcarGoodsActiveBean data);

        void getShopcarGoodsActiveForShopCarToSupermarket(AginGetShopcarGoodsActiveBean data);

        //送优惠券的查询
        void getSendCoupons();
        /**
         * 购物车转关注（切换已备货tab）
         * @param data
         */
        void shopcarGoods2Follow(Delete_Goods2ShopCarBean data);
        /**
         * 获取成家首页 品牌中华获取首页标识
         * @param data
         */
        void getCheckHomeFlag(RequestCheckHomeFlagBean data);
        /**
         * 获取优惠券信息
         * @param data
         */
        void getOrderCouponData(RequestCommitGoodsBean data);

        /**
         * 检测活动商品是否还有库存
         * @param data 参数
         */
        void checkActiveStockForStockUp(RequestCheckActiveStockForStockUpBean data);
        //判断收货地址是否设置了运费
        void checkAddressIsFeer(CheckAddressIsFeerBean data);

        /**
         * 获取门店券
         * @param data
         */
        void getStoresCoupons(GetStoresCouponsParams data);
    }

    /**
     * Each Failed callback takes the same generic type as its Success partner, so a failure
     * handler may receive a response object shaped like a successful one.
     */
    interface View extends BaseView {
        void getIsStockUpSuccess(BaseResCallBack data);

        void getIsStockUpFailed(BaseResCallBack data);

        void getShopcarGoodsListSuccess(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsListFailed(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsListForShopcarSuccess(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsListForShopcarFailed(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsListForSupermarketSuccess(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsListForSupermarketFailed(BaseResCallBack<ShopcarDataBean> data);

        /**
         * Successes for the three count variants are declared together before their Failed
         * partners, unlike the adjacent pairs elsewhere in View.
         */
        void changeGoodsCountSuccess(BaseResCallBack data);

        void changeGoodsCountForShopCarSuccess(BaseResCallBack data);
        void changeGoodsCountForSupermarketSuccess(BaseResCallBack data);

        void changeGoodsCountFailed(BaseResCallBack data);
        void changeGoodsCountForShopCarFailed(BaseResCallBack data);
        void changeGoodsCountForSupermarketFailed(BaseResCallBack data);

        void editGoodsActiveSuccess(BaseResCallBack data);

        void editGoodsActiveFailed(BaseResCallBack data);

        void editGoodsActiveForShopCarSuccess(BaseResCallBack data);

        void editGoodsActiveForShopCarFailed(BaseResCallBack data);

        void deleteGoodsForShopCarSuccess(BaseResCallBack data);

        void deleteGoodsForShopCarFailed(BaseResCallBack data);
        void deleteGoodsForShopCarToSupermarketSuccess(BaseResCallBack data);

        void deleteGoodsForShopCarToSupermarketFailed(BaseResCallBack data);

        void goods2ShopcarActiveSuccess(BaseResCallBack data);

        void goods2ShopcarActiveFailed(BaseResCallBack data);

        void commitShopcarGoodsSuccess(BaseResCallBack data);

        void commitShopcarGoodsFailed(BaseResCallBack data);

        void commitShopcarGoodsAllSuccess(BaseResCallBack data);

        void commitShopcarGoodsAllFailed(BaseResCallBack data);

        void deleteGoods2ShopcarActiveSuccess(BaseResCallBack data);

        void deleteGoods2ShopcarActiveFailed(BaseResCallBack data);

        void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> data);

        void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> data);

        void updateChooseAddressSuccess(BaseResCallBack data);

        void updateChooseAddressFailed(BaseResCallBack data);

        void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> data);

        void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> data);
        //规格包商品检测
        void checkPackageGoodsSuccess(BaseResCallBack<GoodsStockBena> data);
        void checkPackageGoodsFailed(BaseResCallBack<GoodsStockBena> data);

        void queryGoodsStock2Success(BaseResCallBack<GoodsStockBena> data);

        void queryGoodsStock2Failed(BaseResCallBack<GoodsStockBena> data);

        /**
         * Activity reload callbacks carry ShopcarDataBean rather than a bean of their own.
         */
        void getShopcarGoodsActiveSuccess(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsActiveFailed(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsActiveForShopCarSuccess(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsActiveForShopCarFailed(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsActiveForShopCarToSupermarketSuccess(BaseResCallBack<ShopcarDataBean> data);

        void getShopcarGoodsActiveForShopCarToSupermarketFailed(BaseResCallBack<ShopcarDataBean> data);

        void getSendCouponsSuccess(BaseResCallBack<List<SendCouponsBean>> data);

        void getSendCouponsFailed(BaseResCallBack<List<SendCouponsBean>> data);

        void shopcarGoods2FollowSuccess(BaseResCallBack data);

        void shopcarGoods2FollowFailed(BaseResCallBack data);
        /**
         * 获取成家首页 品牌中华获取首页标识 成功
         * @param data
         */
        void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> data);

        void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> data);

        /**
         * 获取优惠券信息 成功
         * @param data
         */
        void getOrderCouponDataSuccess(BaseResCallBack<QueryOrderCouponBean> data);

        void getOrderCouponDataFailed(BaseResCallBack<QueryOrderCouponBean> data);

        /**
         * 获取是否还有库存
         * @param data
         */
        void checkActiveStockForStockUpSuccess(BaseResCallBack<CheckActiveStockForStockUpBean> data);

        void checkActiveStockForStockUpFailed(BaseResCallBack<CheckActiveStockForStockUpBean> data);
        //获取是否设置运费
        void checkAddressIsFeerSuccess(BaseResCallBack<Integer> data);

        /**
         * checkAddressIsFeer reports a bare Integer rather than a bean, so the View reads the
         * value straight from the callback.
         */
        void checkAddressIsFeerFailed(BaseResCallBack<Integer> data);

        /**
         * 获取门店优惠券成功
         * @param data
         */
        void getStoresCouponsSuccess(BaseResCallBack<CouponsCenterBean> data);

        /**
         * Store coupons come back as CouponsCenterBean from the mine package, so this View depends
         * on that package's bean.
         */
        void getStoresCouponsFailed(BaseResCallBack<CouponsCenterBean> data);
    }
}
