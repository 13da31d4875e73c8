/*
 * Contract for return order detail: the presenter loads a return order by id and cancels one by
 * tid with a remark. The view gets a typed detail result and a raw cancel result.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetReturnOrderDetailContract {

    interface View extends BaseView {
        /**
         * Shares its name with GetOrderDetailContract.View's callback but has a different type
         * argument. Both erase to the same signature, so one class cannot implement both views.
         */
        void getOrderDetailSuccess(BaseResCallBack<ReturnOrderDetailBean> baseResCallBack);

        void getOrderDetailFailed(BaseResCallBack<ReturnOrderDetailBean> baseResCallBack);

        void cancelReturnOrderSuccess(BaseResCallBack baseResCallBack);

        void cancelReturnOrderFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter {
        void getReturnOrderDetail(String orderId);

        void cancelReturnOrder(String tid, String remark);
    }
}
