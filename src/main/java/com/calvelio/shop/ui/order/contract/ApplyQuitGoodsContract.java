/*
 * Declares the view and presenter pair for the return-goods application screen. The presenter
 * takes an order id or a request bean for each backend step. The view receives each outcome as a
 * Success or Failed callback whose BaseResCallBack generic type matches the payload. Names pair
 * each presenter method with the view callbacks of the same stem, such as checkReturn with
 * checkReturnSuccess and checkReturnFailed.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.CheckReturn;
import com.calvelio.shop.ui.order.Bean.FindCompletedBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckReturn;
import com.calvelio.shop.ui.order.Bean.RequestNewQuitOrderInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface ApplyQuitGoodsContract {


    /**
     * Extends BaseView, so a screen implementing it also supplies what BaseView declares. Failure
     * callbacks take the same typed wrapper as success ones, so a failed response is still read
     * through its payload type.
     */
    interface View extends BaseView {
        void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> baseResCallBack);

        void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> baseResCallBack);

        void getRefundGoodsInfoSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> baseResCallBack);

        void getRefundGoodsInfoFailed(BaseResCallBack<ApplyRefundGoodsInfoBean> baseResCallBack);

        /**
         * Raw type: unlike the other callbacks of this view, the submission outcome carries no
         * declared payload type.
         */
        void newQuitOrderInfoSuccess(BaseResCallBack baseResCallBack);

        void newQuitOrderInfoFailed(BaseResCallBack baseResCallBack);

        void checkReturnSuccess(BaseResCallBack<CheckReturn> baseResCallBack);

        void checkReturnFailed(BaseResCallBack<CheckReturn> baseResCallBack);

        void checkOrderIdQueryQuitOrderSuccess(BaseResCallBack<List<FindCompletedBean>> baseResCallBack);

        void checkOrderIdQueryQuitOrderFailed(BaseResCallBack<List<FindCompletedBean>> baseResCallBack);
    }

    /**
     * Every method returns void, so results come back asynchronously through View rather than as
     * return values.
     */
    interface Presenter {
        void checkOrderIsQuit(String orderId);

        void getRefundGoodsInfo(String orderId);

        void newQuitOrderInfo(RequestNewQuitOrderInfoBean requestNewQuitOrderInfoBean);

        void checkReturn(RequestCheckReturn requestCheckReturn);

        void checkOrderIdQueryQuitOrder(String orderId);
    }
}
