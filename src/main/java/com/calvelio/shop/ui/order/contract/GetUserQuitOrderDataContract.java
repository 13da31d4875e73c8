/*
 * Declares four presenter requests: listing return orders, loading logistic companies, deleting a
 * return order and cancelling one. View has a Success and a Failed callback for each of the four.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.Bean.RequestQuitOrderBean;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * @Description : 退货单列表 获取退货单数据 presenter
 */
public interface GetUserQuitOrderDataContract {

    public interface Presenter {
        void getQuitOrder(RequestQuitOrderBean requestQuitOrderBean);
        /**
         * Takes no arguments, and its callbacks carry a List<QuitOrderLogisticCompanyBean>, which
         * may be empty.
         */
        void getQuitOrderLogisticCompany();
        void delReturnOder(String id);
        /**
         * Sends a reason along with the id, unlike delReturnOder, which takes only the id. Both
         * report back through raw BaseResCallBack callbacks with no declared payload type.
         */
        void cancelReturnOrder(String id,String reason);

    }

    public interface View extends BaseView {
        void getQuitOrderSuccess(BaseResCallBack<UserQuitOrderBean> userQuitOrderData);
        void getQuitOrderFailed(BaseResCallBack<UserQuitOrderBean> userQuitOrderData);
        void delReturnOderSuccess(BaseResCallBack userQuitOrderData);
        void delReturnOderFailed(BaseResCallBack userQuitOrderData);
        void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> listBaseResCallBack);
        void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> listBaseResCallBack);
        void cancelReturnOrderSuccess(BaseResCallBack userQuitOrderData);
        void cancelReturnOrderFailed(BaseResCallBack userQuitOrderData);

    }
}
