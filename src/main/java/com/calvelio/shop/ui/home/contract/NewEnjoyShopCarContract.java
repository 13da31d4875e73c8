/*
 * Defines three cart requests: two single-item requests whose names end in POST and PUT, both
 * taking a FollowGoods2ShopCarBean, and one multi-item request taking a
 * RequestGoodsDetail_AddGoods2ShopCarBean. Each request has a success and a failed view callback.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface NewEnjoyShopCarContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void singleEnjoyShopCarForPOST(FollowGoods2ShopCarBean followGoods2ShopCarBean);
        void singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean);
        void moreShopEnjoyShopCar(RequestGoodsDetail_AddGoods2ShopCarBean addGoods2ShopCarBean);
    }

    interface View extends BaseView {
        void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack resCallBack2);
        void singleEnjoyShopCarForPOSTFailed(BaseResCallBack resCallBack2);

        /**
         * Only this success callback has a typed result, ShopCarGoodsCountBean. Its failed
         * counterpart and the other callbacks take a raw BaseResCallBack, so their payload is
         * untyped.
         */
        void singleEnjoyShopCarForPUTSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack2);
        void singleEnjoyShopCarForPUTFailed(BaseResCallBack resCallBack2);

        void moreShopEnjoyShopCarSuccess(BaseResCallBack resCallBack2);
        void moreShopEnjoyShopCarFailed(BaseResCallBack resCallBack2);
    }
}
