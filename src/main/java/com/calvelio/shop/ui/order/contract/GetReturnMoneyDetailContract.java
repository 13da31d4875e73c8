/*
 * Contract for refund details: the presenter takes a return order id. The view receives the result
 * as a ReturnMoneyInfoBean in a success or failure callback.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.ReturnMoneyInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetReturnMoneyDetailContract {


    interface View extends BaseView {
        void getReturnMoneyInfoDetailSuccess(BaseResCallBack<ReturnMoneyInfoBean> baseResCallBack);
        void getReturnMoneyInfoDetailFailed(BaseResCallBack<ReturnMoneyInfoBean> baseResCallBack);

    }

    interface Presenter {
        void getReturnMoneyInfoDetail(String returnOrderId);

    }
}
