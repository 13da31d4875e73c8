/*
 * Declares two password-reset requests and their callbacks. One request sends the phone, the new
 * password and a code; the other sends only a token. Each has its own Success/Failed pair on View,
 * all with untyped responses.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface SetPasswordContract {

    interface View extends BaseView {

        void resetPasswordSuccess(@NonNull BaseResCallBack value);

        void resetPasswordFailed(@NonNull BaseResCallBack value);


        void resetPasswordByGetcodeSuccess(@NonNull BaseResCallBack value);

        void resetPasswordByGetcodeFailed(@NonNull BaseResCallBack value);

    }

    interface Presenter {

        /**
         * All three values are plain strings, so nothing here checks their format or whether they
         * are empty.
         */
        void resetPassword(String phone, String newpassword, String code);

        void resetPasswordByGetcode(String token);
    }
}
