/*
 * Requests a StockGoodsBean for one warehouse id and hands it back through a View success or
 * failure method.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.stockUp.bean.StockGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetUserStockBeanContract {

    //个人中心 （界面3）
    interface View extends BaseView {
        /**
         * The success bean nests the page, so read getGoodsInfos before getContent.
         */
        void getStockGoodsBeanSuccess(BaseResCallBack <StockGoodsBean> baseResCallBack);

        void getStockGoodsBeanFailed(BaseResCallBack<StockGoodsBean> baseResCallBack);

    }

    interface Presenter {

        /**
         * wareId narrows the query to one warehouse.
         */
        void getStockGoodsBean(String wareId);
    }

}
