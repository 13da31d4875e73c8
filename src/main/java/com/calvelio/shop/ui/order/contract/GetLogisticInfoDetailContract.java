/*
 * Contract for a tracking detail lookup: the presenter sends a platform code, a carrier service
 * code and a tracking number. The view receives a LogisticInfoDetailBean on success or failure.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetLogisticInfoDetailContract {


    interface View extends BaseView {
        void getLogisticInfoDetailSuccess(BaseResCallBack<LogisticInfoDetailBean> baseResCallBack);

        void getLogisticInfoDetailFailed(BaseResCallBack<LogisticInfoDetailBean> baseResCallBack);
    }

    interface Presenter {
        /**
         * Three strings in this fixed order; swapping them still compiles because all share one
         * type.
         */
        void getLogisticInfoDetail(String platformCode,String carrierServiceCode, String trackingNumber);
    }
}
