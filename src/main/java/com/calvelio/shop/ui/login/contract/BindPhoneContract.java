/*
 * Declares the callbacks and requests for binding a phone number together with a WeChat account,
 * and for asking for the SMS code used in that binding. Each of the two Presenter requests has a
 * Success and a Failed callback on View. A bind outcome carries a LoginUserBean, and a code
 * outcome carries an SmsCodeBean.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RequestBindWechatBean;
import com.calvelio.shop.ui.login.Bean.SmsCodeBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface BindPhoneContract {

    interface View extends BaseView {

        void bindPhoneAndWechatSuccess(@NonNull BaseResCallBack<LoginUserBean> value);

        void bindPhoneAndWechatFailed(@NonNull BaseResCallBack<LoginUserBean> value);


        void getSmsCode2BindPhoneSuccess(@NonNull BaseResCallBack<SmsCodeBean> value);
        void getSmsCode2BindPhoneFailed(@NonNull BaseResCallBack<SmsCodeBean> value);

    }


    interface Presenter {

        void bindPhoneAndWechat(RequestBindWechatBean mRequestBindWechatBean);

        /**
         * Both arguments are plain strings, so nothing here checks the phone format or the allowed
         * smsType values.
         */
        void getSmsCode2BindPhone(String phoneNumber,  String smsType);

    }
}
