/*
 * One Presenter request takes a NoParamsRequestBean and is answered on the View by a Success or
 * Failed callback whose BaseResCallBack is typed with WaitEstimateBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.mine.Bean.WaitEstimateBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 获取代评价数据
 */
public interface GetWaitEstimateContract {
    interface Presenter {
        void getWaitEstimate(NoParamsRequestBean bean);
    }
    interface View extends BaseView {
        void getWaitEstimateSuccess(BaseResCallBack<WaitEstimateBean> bean);
        void getWaitEstimateFailed(BaseResCallBack<WaitEstimateBean> bean);
    }
}
