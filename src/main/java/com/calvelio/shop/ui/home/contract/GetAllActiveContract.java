/*
 * Declares one presenter request for all active lists, whose HomeNativeBean reply reaches the view
 * through a success or a failed method.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetAllActiveContract {

    interface View extends BaseView {
        void getAllAdListSuccess(BaseResCallBack<HomeNativeBean> value);
        void getAllAdListFailed(BaseResCallBack<HomeNativeBean> value);
    }
    interface Presenter {
        /**
         * Parameter typed as Object, so the compiler does not check what the caller passes in.
         */
        void getAllActiveList(Object object);
    }
}
