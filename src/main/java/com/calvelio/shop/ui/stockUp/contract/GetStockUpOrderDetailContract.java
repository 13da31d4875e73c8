/*
 * Two requests keyed by order id, cancel and fetch detail, each answered through a Success and
 * Failed pair on the View; the detail pair carries an OrderDetailBean.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetStockUpOrderDetailContract {

    interface View extends BaseView {

        //取消订单
        void cancelOrderSuccess(BaseResCallBack baseResCallBack);

        //获取订单详情
        void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> baseResCallBack);

        void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> baseResCallBack);

        /**
         * The cancel pair uses a raw BaseResCallBack, so its payload type is not fixed.
         */
        void cancelOrderFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter {

        void cancelOrder(String orderId);

        void  getOrderDetail(String orderId);

    }

}
