/*
 * Pairs a presenter that asks for the supermarket goods list with a view that is told of success
 * or failure.
 */
package com.calvelio.shop.ui.sort.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeSupermarketGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetSupermarketGoodsListContract {
    interface Presenter{

        /**
         * The request type comes from the shopping car package, not from sort, so callers build a
         * RequestLookGoodsActiveBean here.
         */
        void getHomeSupermarketGoodsList(RequestLookGoodsActiveBean request);
    }

    interface View extends BaseView {


        /**
         * Each outcome arrives as the full wrapped HomeSupermarketGoodsBean response.
         */
        void getHomeSupermarketGoodsListSuccess(BaseResCallBack<HomeSupermarketGoodsBean> response);

        void getHomeSupermarketGoodsListFailed(BaseResCallBack<HomeSupermarketGoodsBean> response);

    }
}
