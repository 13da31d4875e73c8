/*
 * Contract for delivery options. The presenter fetches the delivery list, a freight template
 * description and a delivery-to-store check, each with its own request bean. The view receives all
 * three results typed as GetOrderDeliverBean. Because one bean type serves all three, a view tells
 * the results apart only by which callback fired.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.FreightTempReq;
import com.calvelio.shop.ui.order.Bean.GetOrderDeliverBean;
import com.calvelio.shop.ui.order.Bean.RequestDliverBean;
import com.calvelio.shop.ui.stockUp.bean.RequestCheckWuliu;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetDeliverListContract {


    interface View extends BaseView {
        void getDeliverListSuccess(BaseResCallBack<GetOrderDeliverBean> baseResCallBack);

        void getDeliverListFailed(BaseResCallBack<GetOrderDeliverBean> baseResCallBack);

        void checkSubmitTradeDeliveryToStoreSuccess(BaseResCallBack<GetOrderDeliverBean> baseResCallBack);

        void checkSubmitTradeDeliveryToStoreFailed(BaseResCallBack<GetOrderDeliverBean> baseResCallBack);

        void getFreightTempDescSuccess(BaseResCallBack<GetOrderDeliverBean> baseResCallBack);

        void getFreightTempDescFailed(BaseResCallBack<GetOrderDeliverBean> baseResCallBack);
    }

    interface Presenter {
        void getDeliverList(RequestDliverBean dliverBean);

        void getFreightTempDesc(FreightTempReq freightTempReq);

        /**
         * RequestCheckWuliu comes from the stockUp package, so this check shares its request type
         * with that module.
         */
        void checkSubmitTradeDeliveryToStore(RequestCheckWuliu requestCheckWuliu);

    }
}
