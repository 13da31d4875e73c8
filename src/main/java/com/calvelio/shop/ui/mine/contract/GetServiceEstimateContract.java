/*
 * One Presenter request takes a NoParamsRequestBean and is answered on the View by a Success or
 * Failed callback whose BaseResCallBack is typed with ServiceEstimateBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.mine.Bean.ServiceEstimateBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 客服评价
 */
public interface GetServiceEstimateContract {
    interface Presenter {
        void getServiceEstimate(NoParamsRequestBean bean);
    }
    interface View extends BaseView {
        void getServiceEstimateSuccess(BaseResCallBack<ServiceEstimateBean> bean);
        void getServiceEstimateFailed(BaseResCallBack<ServiceEstimateBean> bean);
    }

}
