/*
 * Pairs a view and a presenter for submitting a payment password: the presenter takes a
 * CommitPayPwdBean, and the view receives the server response in either a success or a failed
 * callback.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.CommitPayPwdBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface CommitPayPwdContract {
    interface  View extends BaseView{
        void commitPayPwdFailed(BaseResCallBack baseResCallBack);

        void commitPayPwdSuccess(BaseResCallBack baseResCallBack);
    }
     interface Presenter{
         void commitPayPwd(CommitPayPwdBean commitPayPwdBean );
     }
}
