/*
 * Has the same three request shapes as NewEnjoyShopCarContract, but with supermarket-suffixed
 * names. There are two single-item requests named POST and PUT taking a FollowGoods2ShopCarBean,
 * and a multi-item request taking a RequestGoodsDetail_AddGoods2ShopCarBean, each with a success
 * and a failed view callback.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface SupermarketEnjoyShopCarContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void singleEnjoyShopCarForPOSTToSupermarket(FollowGoods2ShopCarBean followGoods2ShopCarBean);
        void singleEnjoyShopCarForPUTToSupermarket(FollowGoods2ShopCarBean followGoods2ShopCarBean);
        void moreShopEnjoyShopCarForSupermarket(RequestGoodsDetail_AddGoods2ShopCarBean addGoods2ShopCarBean);
    }

    interface View extends BaseView {
        void singleEnjoyShopCarForPOSTToSupermarketSuccess(BaseResCallBack resCallBack2);
        void singleEnjoyShopCarForPOSTToSupermarketFailed(BaseResCallBack resCallBack2);

        /**
         * In NewEnjoyShopCarContract the PUT success is typed to ShopCarGoodsCountBean; here every
         * callback takes a raw BaseResCallBack.
         */
        void singleEnjoyShopCarForPUTToSupermarketSuccess(BaseResCallBack resCallBack2);
        void singleEnjoyShopCarForPUTToSupermarketFailed(BaseResCallBack resCallBack2);

        void moreShopEnjoyShopCarForSupermarketSuccess(BaseResCallBack resCallBack2);
        void moreShopEnjoyShopCarForSupermarketFailed(BaseResCallBack resCallBack2);
    }
}
