/*
 * Declares a parameterless request for a ShowConfigInfoBean. The view interface is named
 * GetSwitchShowView rather than View, so implementers and casts must use that name.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.ShowConfigInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetShowContract {

    interface GetSwitchShowView extends BaseView {
        void getSwitchShowConfigInfoSuccess(BaseResCallBack<ShowConfigInfoBean> baseResCallBack);

        void getSwitchShowConfigInfoFailed(BaseResCallBack<ShowConfigInfoBean> baseResCallBack);
    }

    interface Presenter {
        void getSwitchShowConfigInfo();
    }
}
