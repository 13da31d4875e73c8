/*
 * Contract for payment records: the presenter looks up a trade id. The view receives a
 * PayRecordDataBean wrapped in BaseResCallBack on success or failure.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetPayDetailContract {


    interface View extends BaseView {

        void getPayDetailSuccess(BaseResCallBack<PayRecordDataBean> baseResCallBack);
        void getPayDetailFailed(BaseResCallBack<PayRecordDataBean> baseResCallBack);
    }

    interface Presenter {
        void getPayDetail(String tradeId);
    }
}
