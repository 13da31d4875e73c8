/*
 * Gathers seven logistics requests in one presenter: add and update with an IntentLineBean, load
 * base info, list companies from a RequestLogisticsCompanyListBean, and look up a company by
 * logistics id. The list and lookup requests each come in a plain variant and a variant ending in
 * 2. The view declares a separate success and failed pair for each variant, even though the result
 * types are identical. Add and update both report a LogisticsCompanyVoBean.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.IntentLineBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyVoBean;
import com.calvelio.shop.ui.home.bean.RequestLogisticsCompanyListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface LogisticsSelectedContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void addLogistics(IntentLineBean intentLineBean);
        void updateLogistics(IntentLineBean intentLineBean);
        /**
         * Takes no argument; its result type, LogisticsBaseInfoBean, is used by no other request
         * here.
         */
        void getLogisticsBaseInfo();
        void getLogisticscompanyList(RequestLogisticsCompanyListBean requestLogisticsCompanyListBean);
        /**
         * Takes the same request bean as getLogisticscompanyList, but its results are declared on
         * getLogisticscompanyListSuccess2 and getLogisticscompanyListFailed2 rather than on the
         * unnumbered pair.
         */
        void getLogisticscompanyList2(RequestLogisticsCompanyListBean requestLogisticsCompanyListBean);

        void getLastLogisticsCompanyInfo(String logisticsId);
        /**
         * Takes the same logistics id as the unnumbered lookup; its results are declared on the
         * callback pair ending in 2.
         */
        void getLastLogisticsCompanyInfo2(String logisticsId);

    }


    interface View extends BaseView {
        void addLogisticsListSuccess(BaseResCallBack<LogisticsCompanyVoBean> resCallBack);
        void addLogisticsFailed(BaseResCallBack<LogisticsCompanyVoBean> resCallBack);

        void updateLogisticsSuccess(BaseResCallBack<LogisticsCompanyVoBean> resCallBack);
        void updateLogisticsFailed(BaseResCallBack<LogisticsCompanyVoBean> resCallBack);

        void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> resCallBack);
        void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> resCallBack);

        /**
         * Company lists arrive as LogisticsCompanyListBean, the same type that
         * IntentLineSelectedContract uses for its read callbacks.
         */
        void getLogisticscompanyListSuccess(BaseResCallBack<LogisticsCompanyListBean> resCallBack);
        void getLogisticscompanyListFailed(BaseResCallBack<LogisticsCompanyListBean> resCallBack);

        void getLastLogisticsCompanyInfoSuccess(BaseResCallBack<LogisticsCompanyBean> resCallBack);
        void getLastLogisticsCompanyInfoFailed(BaseResCallBack<LogisticsCompanyBean> resCallBack);




        /**
         * Has the same LogisticsCompanyListBean type as the unnumbered pair above. All methods
         * here are abstract, so a concrete View must implement both pairs.
         */
        void getLogisticscompanyListSuccess2(BaseResCallBack<LogisticsCompanyListBean> resCallBack);
        void getLogisticscompanyListFailed2(BaseResCallBack<LogisticsCompanyListBean> resCallBack);

        void getLastLogisticsCompanyInfoSuccess2(BaseResCallBack<LogisticsCompanyBean> resCallBack);
        void getLastLogisticsCompanyInfoFailed2(BaseResCallBack<LogisticsCompanyBean> resCallBack);
    }
}
