/*
 * The isRefresh flag goes in with the request and comes back with the single callback, so the View
 * can tell which load answered without storing it.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface NewTabShopCar2StockListContract {
    interface View extends BaseView {
        /**
         * One raw callback serves both outcomes, unlike the Success and Failed pairs in the other
         * contracts.
         */
        void getNewTabShopCarListCallBack(boolean isRefresh, BaseResCallBack data);
    }

    interface Presenter {
        void getNewTabShopCarListForStock(boolean isRefresh, RequestShopcarDataBean data);
    }
}
