/*
 * Declares a single no-argument presenter request whose reply, a CheckIsCommitOrderBean, reaches
 * the view through a success or a failed method.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.common.CheckIsCommitOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface CheckIsCommitOrderContract {
    interface View extends BaseView{
        void checkIsCommitOrderSuccess(BaseResCallBack<CheckIsCommitOrderBean> value);
        void checkIsCommitOrderFailed(BaseResCallBack<CheckIsCommitOrderBean> value);
    }
    interface Presenter{
        void checkIsCommitOrder();
    }
}
