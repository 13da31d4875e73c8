/*
 * Declares one request that loads pay details by order id. View receives them as a
 * PayRecordDataBean through a Success or Failed callback of the same type.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * @Description : 线下支付订单详情 presenter
 */
public interface OfflineOrderPaySuccessContract {

    public interface Presenter {
        void getPayDetail(String orderId);
    }

    public interface View extends BaseView {
        void getPayDetailSuccess(BaseResCallBack<PayRecordDataBean> payRecordDataBean);
        void getPayDetailFailed(BaseResCallBack<PayRecordDataBean> payRecordDataBean);
    }
}
