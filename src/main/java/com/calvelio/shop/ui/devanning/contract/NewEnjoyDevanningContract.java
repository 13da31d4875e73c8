/*
 * Declares the view-presenter contract for three devanning requests: a single request in POST and
 * PUT variants, both built from a FollowGoods2ShopCarBean, and a multi-shop request built from a
 * RequestGoodsDetail_AddGoods2ShopCarBean.
 */
package com.calvelio.shop.ui.devanning.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface NewEnjoyDevanningContract {

    /**
     * Callbacks take a raw BaseResCallBack with no type argument, so implementations get no
     * compile-time type for the response body.
     */
    interface View extends BaseView {

        void singleEnjoyDevanningForPOSTSuccess(BaseResCallBack response);

        void singleEnjoyDevanningForPOSTFailed(BaseResCallBack response);

        void singleEnjoyDevanningForPUTSuccess(BaseResCallBack response);

        void singleEnjoyDevanningForPUTFailed(BaseResCallBack response);

        void moreShopEnjoyDevanningSuccess(BaseResCallBack response);

        void moreShopEnjoyDevanningFailed(BaseResCallBack response);


    }


    interface Presenter {

        void singleEnjoyDevanningForPOST(FollowGoods2ShopCarBean bean);

        void singleEnjoyDevanningForPUT(FollowGoods2ShopCarBean bean);


        void moreShopEnjoyDevanning(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);

    }
}
