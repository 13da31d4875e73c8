/*
 * One parameterless Presenter request asks for the invitation rules and is answered on the View by
 * a Success or Failed callback that wraps an InvitationRulesBean in BaseResCallBack.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.InvitationRulesBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 获取好友邀请规则
 */
public interface GetInvitationRulesContract {
    interface Presenter {
        void getInvitationRules();
    }
    interface View extends BaseView {
        void getInvitationRulesSuccess(BaseResCallBack<InvitationRulesBean> bean);
        void getInvitationRulesFailed(BaseResCallBack<InvitationRulesBean> bean);
    }

}
