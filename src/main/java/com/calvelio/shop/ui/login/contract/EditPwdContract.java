/*
 * Declares the callbacks and requests for the password-change flow: submitting a code, asking for
 * a forgotten-password code, and looking up the user's phone. Each Presenter request has a
 * Success/Failed pair on EditPwdView. Their payloads are a String, an untyped response and a
 * QueryUserPhoneBean.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface EditPwdContract {

    interface EditPwdView extends BaseView {

        void enterSmsCodeSuccess(@NonNull BaseResCallBack<String> value);

        void enterSmsCodeFailed(@NonNull BaseResCallBack<String> value);

        /**
         * The raw BaseResCallBack type leaves the payload type unchecked at compile time.
         */
        void forgetSMSCodeSuccess(@NonNull BaseResCallBack value);

        void forgetSMSCodeFailed(@NonNull BaseResCallBack value);

        void queryUserPhoneSuccess(@NonNull BaseResCallBack<QueryUserPhoneBean> value);

        void queryUserPhoneFailed(@NonNull BaseResCallBack<QueryUserPhoneBean> value);
    }

    interface Presenter {

        void enterSmsCode(RegiestBean registBean);

        void forgetGetSMSCode(RegiestGetSmsCodeBean registGetSmsCodeBean);

        /**
         * This request takes no arguments, so the phone lookup must rely on state held outside
         * this call.
         */
        void queryUserPhone();
    }
}
