/*
 * Contract for order detail: the presenter loads and cancels an order, checks stock and purchase,
 * checks an order before payment and requests batch marketing goods. Callbacks are split across
 * two views: View handles detail and cancel, and PayOrderView handles the pay check. No callback
 * is declared here for checkStockAndPurchase or optimalMarketingGoodsBatch.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.MarketingBatchGoodsRequest;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetOrderDetailContract {

    interface View extends BaseView {
        void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> baseResCallBack);
        void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> baseResCallBack);

        void cancelOrderSuccess(BaseResCallBack baseResCallBack);
        void cancelOrderFailed(BaseResCallBack baseResCallBack);
    }

    /**
     * Separate view, so a screen can receive the pay check result without implementing the detail
     * callbacks.
     */
    interface PayOrderView extends BaseView{
        void checkPayOrderSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> data);
        void checkPayOrderFailed(BaseResCallBack<CheckStockAndPurchaseResponse> data);
    }

    interface Presenter {
        void getOrderDetail(String orderId);
        void cancelOrder(String orderId);
        void checkStockAndPurchase(CheckStockAndPurchaseParams params);
        /**
         * Takes a RequestCheckOrderBean, yet reports a CheckStockAndPurchaseResponse through
         * PayOrderView.
         */
        void checkPayOrder(RequestCheckOrderBean requestCheckOrderBean);
        void optimalMarketingGoodsBatch(MarketingBatchGoodsRequest request);
    }
}
