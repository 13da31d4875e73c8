/*
 * Defines the steps for setting or changing a payment password. The presenter can query the user's
 * phone, request an SMS code with a SetPayPwdBean, and submit the next step with a RegiestBean
 * from the login package. Each step reports through its own Success/Failed pair; the next-step
 * response carries a String and the phone query a QueryUserPhoneBean.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.calvelio.shop.ui.info_set.Bean.SetPayPwdBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 设置或更改支付密码界面
 */
public interface SetPayPwdContract {
    interface View extends BaseView {
        void setPayPwdSmsCodeSuccess(BaseResCallBack baseResCallBack);

        void setPayPwdSmsCodeFailed(BaseResCallBack baseResCallBack);

        void setPayPwdSmsCodeNextSuccess(BaseResCallBack<String> baseResCallBack);

        void setPayPwdSmsCodeNextFailed(BaseResCallBack<String> baseResCallBack);

        void queryUserPhoneSuccess(BaseResCallBack<QueryUserPhoneBean> baseResCallBack);

        void queryUserPhoneFailed(BaseResCallBack<QueryUserPhoneBean> baseResCallBack);
    }

    interface Presenter {
        void setPayPwdSmsCode(SetPayPwdBean setPayPwdBean);

        void setPayPwdSmsCodeNext(RegiestBean regiestBean);

        void queryUserPhone();
    }
}
