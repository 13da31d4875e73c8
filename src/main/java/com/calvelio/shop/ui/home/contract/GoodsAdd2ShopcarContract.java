/*
 * Declares an add-to-cart request taking a RequestGoodsDetail_AddGoods2ShopCarBean and a
 * parameterless cart-count request. The add callbacks use a raw BaseResCallBack, so only the count
 * result is typed.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GoodsAdd2ShopcarContract {

    interface View extends BaseView {
        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack baseResCallBack);
        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack baseResCallBack);
        /**
         * These capitalised names match GetShopCarCountContract.View, so one implementation serves
         * both contracts.
         */
        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack);
        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack);
    }

    interface Presenter {
        void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean paramsBean);
        void getShopCarGoodsCount();
    }
}
