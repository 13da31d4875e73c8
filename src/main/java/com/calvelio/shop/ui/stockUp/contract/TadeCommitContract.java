/*
 * One request, commitShopcarGoodsForStockUp, which takes a RequestCommitGoodsBean and answers
 * through a View success or failure method.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface TadeCommitContract {


    interface View extends BaseView {


        //购物车进入提交订单
        void commitShopcarGoodsForStockUpSuccess(BaseResCallBack baseResCallBack);

        /**
         * Both methods take a raw BaseResCallBack, so the payload type is not fixed here.
         */
        void commitShopcarGoodsForStockUpFailed(BaseResCallBack baseResCallBack);


    }

    interface Presenter {


        //购物车进入
        void commitShopcarGoodsForStockUp(RequestCommitGoodsBean requestCommitGoodsBean);


    }



}
