/*
 * Declares the login-screen callbacks and requests: password login, SMS-code login, asking for an
 * SMS code, and uploading version information. Presenter holds all four requests, and each has its
 * own view interface with a Success and a Failed method. A screen therefore implements only the
 * views whose results it shows. Both login paths deliver a LoginUserBean, while the code and
 * version callbacks take the raw BaseResCallBack with an untyped payload.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.PasswordLoginBody;
import com.calvelio.shop.ui.login.Bean.SmsCodeLoginBody;
import com.calvelio.shop.ui.mine.Bean.VerisonInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface PasswordLoginContract {

    interface View extends BaseView {

        void userLoginSuccess(@NonNull BaseResCallBack<LoginUserBean> value);

        void userLoginFailed(@NonNull BaseResCallBack<LoginUserBean> value);

    }

    interface SMSCodeLoginView extends BaseView {

        void sMSCodeLoginSuccess(@NonNull BaseResCallBack<LoginUserBean> value);

        void sMSCodeLoginFailed(@NonNull BaseResCallBack<LoginUserBean> value);

    }

    interface GetSMSCodeView extends BaseView {

        void getSMSCodeSuccess(@NonNull BaseResCallBack value);

        void getSMSCodeFailed(@NonNull BaseResCallBack value);

    }

    interface UploadVersionView extends BaseView {

        void uploadVersionSuccess(@NonNull BaseResCallBack value);

        void uploadVersionFailed(@NonNull BaseResCallBack value);

    }

    interface Presenter {

        void userLogin(PasswordLoginBody passwordLoginBody);

        void smsCodeLogin(SmsCodeLoginBody smsCodeLoginBody);

        /**
         * Only a phone string is sent, unlike the registration and password flows, which pass a
         * request bean.
         */
        void getSMSCode(String phone);

        /**
         * Its results go to UploadVersionView, not to the login View.
         */
        void uploadVersion(VerisonInfoBean verisonInfoBean);

    }
}
