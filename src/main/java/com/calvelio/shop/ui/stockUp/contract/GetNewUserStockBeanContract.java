/*
 * One request, getWareNewStockGoodsBean, answered through a View pair that carries a
 * StockTypeListBean.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.stockUp.bean.StockTypeListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetNewUserStockBeanContract {

    //sku报货点列表入口
    interface View extends BaseView {
        /**
         * Success and Failed take the same typed callback, so a failure handler reads the same
         * bean type.
         */
        void getWareNewStockGoodsBeanSuccess(BaseResCallBack<StockTypeListBean> baseResCallBack);

        void getWareNewStockGoodsBeanFailed(BaseResCallBack<StockTypeListBean> baseResCallBack);

    }

    interface Presenter {

        /**
         * wareId picks the warehouse; the result arrives through the View callbacks.
         */
        void getWareNewStockGoodsBean(String wareId);
    }

}
