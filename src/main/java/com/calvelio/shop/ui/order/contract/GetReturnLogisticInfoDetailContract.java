/*
 * Contract for return shipping tracking: the presenter takes a return order id, and the view
 * receives a ReturnLogisiticInfoBean on success or failure. It is keyed by the return order id,
 * not by a sales order id.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.ReturnLogisiticInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetReturnLogisticInfoDetailContract {

    interface View extends BaseView {
        void getReturnLogisticInfoDetailSuccess(BaseResCallBack<ReturnLogisiticInfoBean> baseResCallBack);

        void getReturnLogisticInfoDetailFailed(BaseResCallBack<ReturnLogisiticInfoBean> baseResCallBack);
    }

    interface Presenter {
        void getReturnLogisticInfoDetail(String returnOrderId);
    }
}
