/*
 * Declares one request taking a RequestResetCreatorOrderBean. The outcome comes back through a
 * Success or Failed callback of the same raw type.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.shopcar.bean.RequestResetCreatorOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * @Description : 重新下单接口
 */
public interface ResetCreateorOrderContract {

    public interface Presenter {
       /**
        * The parameter is named requestShopcarDataBean, but its type is
        * RequestResetCreatorOrderBean. Both callbacks use raw BaseResCallBack with no declared
        * payload type.
        */
       void resetCreatorOrder(RequestResetCreatorOrderBean requestShopcarDataBean);
    }

    public interface View extends BaseView {
        void resetCreatorOrderSuccess(BaseResCallBack baseResCallBack);
        void resetCreatorOrderFailed(BaseResCallBack baseResCallBack);
    }
}
