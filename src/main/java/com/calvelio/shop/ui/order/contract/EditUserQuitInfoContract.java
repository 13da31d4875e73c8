/*
 * Contract for entering return shipping details. The presenter submits info for an apply-quit id
 * and loads the list of return logistics companies, and the view gets Success or Failed for each.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface EditUserQuitInfoContract {

    interface View extends BaseView {
        void commitQuitOrderInfoSuccess(BaseResCallBack baseResCallBack);

        void commitQuitOrderInfoFailed(BaseResCallBack baseResCallBack);

        void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> baseResCallBack);

        void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> baseResCallBack);
    }

    interface Presenter {
        /**
         * The id is passed separately from the bean, so implementations receive both and the
         * caller must supply each.
         */
        void commitQuitOrderInfo(String applyQuitId, CommitQuitOrderInfoBean commitQuitOrderInfoBean);

        void getQuitOrderLogisticCompany();
    }
}
