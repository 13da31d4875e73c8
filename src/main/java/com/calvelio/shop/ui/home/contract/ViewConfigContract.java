/*
 * A no-argument presenter request, getViewConfigValue, with a success and a failed view callback,
 * both typed to ViewConfigValue through BaseResCallBack.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.ViewConfigValue;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface ViewConfigContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void getViewConfigValue();
    }


    interface View extends BaseView {
        void getViewConfigValueSuccess(BaseResCallBack<ViewConfigValue> resCallBack);
        void getViewConfigValueFailed(BaseResCallBack<ViewConfigValue> resCallBack);
    }
}
