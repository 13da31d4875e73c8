/*
 * Contract for the logistics screen: the presenter loads tracking data for an order and carrier
 * code and confirms receipt of goods. The view gets a LogisticsDataBean or a raw result.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.LogisticsDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetLogisticInfoContract {


    interface View extends BaseView {
        void getLogisticInfoSuccess(BaseResCallBack<LogisticsDataBean> baseResCallBack);

        void getLogisticInfoFailed(BaseResCallBack<LogisticsDataBean> baseResCallBack);

        void confirmGoodsSuccess(BaseResCallBack baseResCallBack);

        void confirmGoodsFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter {
        /**
         * Both values are plain strings; confirmGoods needs only the order id.
         */
        void getLogisticInfo(String orderId, String companyCode);

        void confirmGoods(String orderId);
    }
}
