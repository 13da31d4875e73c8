/*
 * Four requests for stock-up goods: query stock, list the user's warehouses, commit goods, and
 * check stock with purchase. Three of them answer through Success and Failed pairs on the View;
 * checkStockAndPurchase answers through one callback instead.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.stockUp.bean.WareListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface NewStockContract {

    //sku报货点列表入口
    interface View extends BaseView {
        void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> baseResCallBack);

        void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> baseResCallBack);

        void getUserStockWareListSuccess(BaseResCallBack<WareListBean> baseResCallBack);

        void getUserStockWareListFailed(BaseResCallBack<WareListBean> baseResCallBack);

        /**
         * The commit pair uses a raw BaseResCallBack on both methods, so handlers cast any
         * payload.
         */
        void commitStockUpGoodsFailed(BaseResCallBack baseResCallBack);

        void commitStockUpGoodsSuccess(BaseResCallBack baseResCallBack);
        /**
         * Not split into Success and Failed: one call carries a purchase flag and the typed
         * response, so the handler does its own branching.
         */
        void checkStockAndPurchaseCallBack(boolean purchase, BaseResCallBack<CheckStockAndPurchaseResponse> response);

    }

    interface Presenter {

        void queryGoodsStock(RequestGoodsStockBean requestGoodsStockBean);

        void getUserStockWareList(NoParamsRequestBean noParamsRequestBean);

        void commitStockUpGoods(RequestCommitGoodsBean goodsBean);

        void checkStockAndPurchase(CheckStockAndPurchaseParams params);
    }

}
