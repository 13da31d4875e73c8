/*
 * Declares the view and presenter for a home screen that makes two independent requests, one for a
 * BrokenLotADBean and one for categories returned as a HomeNativeBean. Each request has its own
 * success and failed callback.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface BrokenLotHomeContract {

    interface View extends BaseView{
        void getBrokenLotADBeanSuccess(BaseResCallBack<BrokenLotADBean> value);
        void getBrokenLotADBeanFailed(BaseResCallBack<BrokenLotADBean> value);
        void getCategoryListSuccess(BaseResCallBack<HomeNativeBean> value);
        void getCategoryListFailed(BaseResCallBack<HomeNativeBean> value);
    }

    interface Presenter{
        /**
         * Unlike getCategoryList it takes no argument, so any request values must come from the
         * presenter itself.
         */
        void getBrokenLotADBean();
        void getCategoryList(TypeBean bean);
    }
}
