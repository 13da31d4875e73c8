/*
 * One Presenter request takes a NoParamsRequestBean and is answered by a Success or Failed View
 * callback whose BaseResCallBack is typed with EstimateEndBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.mine.Bean.EstimateEndBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 已评价的
 */
public interface GetEstimateEndContract {
    interface Presenter {
        void getEstimateEnd(NoParamsRequestBean bean);
    }
    interface View extends BaseView {
        void getEstimateEndSuccess(BaseResCallBack<EstimateEndBean> bean);
        void getEstimateEndFailed(BaseResCallBack<EstimateEndBean> bean);
    }

}
