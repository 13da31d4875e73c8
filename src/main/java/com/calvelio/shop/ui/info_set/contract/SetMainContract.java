/*
 * Defines fetching the app's share info for the settings main screen. The presenter call takes no
 * arguments, and the view receives an AppShareBean response whether the call succeeds or fails.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 设置主界面中的分享信息获取
 */
public interface SetMainContract {
    interface View extends BaseView {
        void getAppShareInfoSuccess(BaseResCallBack<AppShareBean> baseResCallBack);

        void getAppShareInfoFailed(BaseResCallBack<AppShareBean> baseResCallBack);

    }

    interface Presenter {
        void getAppShareInfo();
    }
}
