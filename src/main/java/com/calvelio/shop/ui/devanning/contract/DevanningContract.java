/*
 * Defines the contract between the devanning screen and its presenter: the Presenter starts four
 * requests, and the View, which extends BaseView, has a Success and a Failed callback for each,
 * both carrying the same typed BaseResCallBack.
 */
package com.calvelio.shop.ui.devanning.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.devanning.Bean.BannerBean;
import com.calvelio.shop.ui.devanning.Bean.RequestBrandBean;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface DevanningContract {

    interface View extends BaseView {

        void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> response);

        void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> response);


        void getDevanningBannerImageSuccess(BaseResCallBack<BannerBean> response);

        void getDevanningBannerImageFailed(BaseResCallBack<BannerBean> response);


        void getHomeNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> response);

        void getHomeNativeActiveListFailed(BaseResCallBack<HomeNativeBean> response);

        //获取购物车数量
        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> response);
        /**
         * This name starts with an uppercase G, unlike the presenter's getShopCarGoodsCount, so an
         * implementation must match this exact spelling.
         */
        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> response);
    }


    /**
     * Only getSortBrand and getHomeNativeActiveList take request beans; the banner image and cart
     * count requests take no input.
     */
    interface Presenter {

        void getSortBrand(RequestBrandBean requestBrandBean);

        void getDevanningBannerImage();

        void getHomeNativeActiveList(TypeBean typeBean);

        //获取购物车数量
        void getShopCarGoodsCount();
    }
}
