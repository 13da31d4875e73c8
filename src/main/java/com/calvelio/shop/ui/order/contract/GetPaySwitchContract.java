/*
 * Contract for payment switches: the presenter fetches the app's pay switches with no argument.
 * The view receives them as a list of PaySwitchBean on success or failure.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.PaySwitchBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetPaySwitchContract {


    interface View extends BaseView {
        void getSwitchSuccess(BaseResCallBack<List<PaySwitchBean>> baseResCallBack);
        void getSwitchFailed(BaseResCallBack<List<PaySwitchBean>> baseResCallBack);
    }

    interface Presenter {
        void getAppPaySwitch();
    }
}
