/*
 * Gathers every request behind the sorted goods list page into one presenter and one view. Each
 * presenter method has a matching success and failure pair on the view, and each pair shares one
 * payload type. Six requests are covered: brands for a category, the raw sort data, goods of a
 * third-level category, all goods, coupon goods and the shopping car count.
 */
package com.calvelio.shop.ui.sort.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.sort.bean.CouponsGoodsBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.RequestSortAllGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortGoodsBean;
import com.calvelio.shop.ui.sort.bean.ThreeCateBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * 商品分类  数据请求接口
 */
public interface GoodsListContract {

    interface View extends BaseView {
        void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> response);

        void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> response);

        /**
         * The sort data payload is typed as a plain String, so any parsing is left to the view.
         */
        void getSortDataSuccess(BaseResCallBack<String> response);

        void getSortDataFailed(BaseResCallBack<String> response);

        /**
         * This pair answers getSortGoodsList and carries a ThreeCateBean, not a goods list bean.
         */
        void getSortGoodsListSuccess(BaseResCallBack<ThreeCateBean> response);

        void getSortGoodsListFailed(BaseResCallBack<ThreeCateBean> response);

        void getSortAllGoodsSuccess(BaseResCallBack<SortGoodsBean> response);

        void getSortAllGoodsFailed(BaseResCallBack<SortGoodsBean> response);

        /**
         * The coupon payload is a list of CouponsGoodsBean, which may hold any number of entries,
         * empty included.
         */
        void getCouponsGoodsSuccess(BaseResCallBack<List<CouponsGoodsBean>> response);

        void getCouponsGoodsFailed(BaseResCallBack<List<CouponsGoodsBean>> response);

        /**
         * This pair answers getShopCarGoodsCount; the names begin with a capital G and must be
         * used exactly as written here.
         */
        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> response);

        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> response);

    }

    /**
     * getSortData and getShopCarGoodsCount take no arguments, while the brand lookup is keyed only
     * by the category id string.
     */
    interface Presenter {
        void getSortBrand(String cateId);

        void getSortData();

        void getSortGoodsList(RequestSortGoodsBean bean);

        /**
         * getSortAllGoods and getCouponsGoods take the same request type, so one filled
         * RequestSortAllGoodsBean can be passed to either.
         */
        void getSortAllGoods(RequestSortAllGoodsBean bean);

        void getCouponsGoods(RequestSortAllGoodsBean bean);

        void getShopCarGoodsCount();
    }


}
