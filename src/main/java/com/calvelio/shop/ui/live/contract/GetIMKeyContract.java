/*
 * Defines the presenter and view pair for fetching an IM key: getIMKey takes its parameters as one
 * string, and the outcome comes back on either the success or the failed callback.
 */
package com.calvelio.shop.ui.live.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.live.Bean.IMKeyBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetIMKeyContract {

    interface View extends BaseView {
        void getIMKeySuccess(BaseResCallBack<IMKeyBean> result);

        void getIMKeyFailed(BaseResCallBack<IMKeyBean> result);
    }


    interface Presenter {
        void getIMKey(String params);
    }

}
