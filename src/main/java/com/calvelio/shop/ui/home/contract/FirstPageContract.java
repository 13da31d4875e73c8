/*
 * Declares a single no-argument presenter request whose PreHostSearchBean reply reaches the view
 * through a success or a failed method.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface FirstPageContract {
    interface View extends BaseView {
        void getPreHotSearchSuccess(BaseResCallBack<PreHostSearchBean> value);
        void getPreHotSearchFailed(BaseResCallBack<PreHostSearchBean> value);
    }
    interface Presenter {
        void getPreHotSearch();
    }
}
