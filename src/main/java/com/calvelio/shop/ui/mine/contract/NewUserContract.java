/*
 * Declares four Presenter requests: invite data for a user ID String, a company check,
 * productWechatCode from a RequestInviteBean, and parameterless app share info. Each request is
 * answered by its own Success and Failed callback on the View, which is declared here before the
 * Presenter.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.ui.mine.Bean.AppInviteDataBean;
import com.calvelio.shop.ui.mine.Bean.CheckUserIsCompany;
import com.calvelio.shop.ui.mine.Bean.RequestInviteBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface NewUserContract {
    interface View extends BaseView {
        void getInviteDataInfoSuccess(BaseResCallBack<AppInviteDataBean> bean);
        void getInviteDataInfoFailed(BaseResCallBack<AppInviteDataBean> bean);
        void checkUserIsCompanySuccess(BaseResCallBack<CheckUserIsCompany> bean);
        void checkUserIsCompanyFailed(BaseResCallBack<CheckUserIsCompany> bean);
        /**
         * The productWechatCode results carry a plain String payload.
         */
        void productWechatCodeSuccess(BaseResCallBack<String> bean);
        void productWechatCodeFailed(BaseResCallBack<String> bean);
        void getAppShareInfoSuccess(BaseResCallBack<AppShareBean> bean);
        void getAppShareInfoFailed(BaseResCallBack<AppShareBean> bean);

    }

    interface Presenter {
        void getInviteDataInfo(String userId);
        /**
         * This method has the same signature and callback types as checkUserIsCompany in
         * GetUserFollowGoodsCountContract.
         */
        void checkUserIsCompany(String s);
        void productWechatCode(RequestInviteBean bean);
        void getAppShareInfo();
    }
}
