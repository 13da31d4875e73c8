/*
 * Declares one request that loads pay details from a RequestMergeOrderBean. View receives them as
 * a PayOrderGroupBean through a Success or Failed callback of the same type.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.devanning.Bean.RequestMergeOrderBean;
import com.calvelio.shop.ui.order.Bean.PayOrderGroupBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * @Description : 线下支付订单详情 presenter
 */
public interface OfflineOrderPaySuccessNewContract {

    public interface Presenter {
        /**
         * Shares RequestMergeOrderBean with the two merge-order requests in
         * GetUserOrderDataContract, so a change to that bean reaches all three calls.
         */
        void getPayDetailNew(RequestMergeOrderBean requestMergeOrderBean);

    }

    public interface View extends BaseView {
        void getPayDetailNewSuccess(BaseResCallBack<PayOrderGroupBean> payRecordDataBean);
        void getPayDetailNewFailed(BaseResCallBack<PayOrderGroupBean> payRecordDataBean);

    }
}
