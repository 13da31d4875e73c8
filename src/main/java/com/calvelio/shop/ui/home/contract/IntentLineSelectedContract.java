/*
 * Covers reading and updating an intent line. The presenter reads by store id or sends an
 * IntentLineBean, and the view has a success and a failed callback for each.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.IntentLineBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyVoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface IntentLineSelectedContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void getIntentLineInfo(String storeId);
        void updateIntentLine(IntentLineBean intentLineBean);
    }


    interface View extends BaseView {
        /**
         * Reading returns a LogisticsCompanyListBean and updating returns a
         * LogisticsCompanyVoBean, so the two callback pairs take different result types.
         */
        void getIntentLineInfoSuccess(BaseResCallBack<LogisticsCompanyListBean> resCallBack);
        void getIntentLineInfoFailed(BaseResCallBack<LogisticsCompanyListBean> resCallBack);

        void updateIntentLineInfoSuccess(BaseResCallBack<LogisticsCompanyVoBean> resCallBack);
        void updateIntentLineInfoFailed(BaseResCallBack<LogisticsCompanyVoBean> resCallBack);

    }
}
