/*
 * Declares the same three request shapes and bean types as the cart contract, plus
 * checkGoodsIsStock by goods id. The results of checkGoodsIsStock are declared on a separate
 * CheckGoodsView rather than on View, so a class can implement either view on its own while both
 * share one Presenter.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface NewEnjoyStockContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void singleEnjoyStockForPOST(FollowGoods2ShopCarBean followGoods2ShopCarBean);
        void singleEnjoyStockForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean);
        void moreShopEnjoyStock(RequestGoodsDetail_AddGoods2ShopCarBean addGoods2ShopCarBean);
        /**
         * Its results go to CheckGoodsView below, typed as GoodsDetailBean, not to View.
         */
        void checkGoodsIsStock(String goodsId);
    }

    interface View extends BaseView {
        /**
         * All six callbacks in View take a raw BaseResCallBack, so implementers get no typed
         * payload.
         */
        void singleEnjoyStockForPOSTSuccess(BaseResCallBack resCallBack2);
        void singleEnjoyStockForPOSTFailed(BaseResCallBack resCallBack2);

        void singleEnjoyStockForPUTSuccess(BaseResCallBack resCallBack2);
        void singleEnjoyStockForPUTFailed(BaseResCallBack resCallBack2);

        void moreShopEnjoyStockSuccess(BaseResCallBack resCallBack2);
        void moreShopEnjoyStockFailed(BaseResCallBack resCallBack2);
    }

    /**
     * Extends BaseView on its own, so implementing it does not require the six callbacks of View.
     */
    interface CheckGoodsView  extends BaseView{
        void checkGoodsIsStockSuccess(BaseResCallBack<GoodsDetailBean> resCallBack);
        void checkGoodsIsStockFailed(BaseResCallBack<GoodsDetailBean> resCallBack);
    }
}
