/*
 * Declares the requests for removing an account and for asking for the SMS code used in that
 * removal. Each outcome goes to its own view interface, so a screen may implement one or both.
 * Both requests take the same beans used for registration.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface UnRegiestContract {
    interface UnRegiestView extends BaseView {

        void unRegiestSuccess(@NonNull BaseResCallBack value);

        void unRiestFailed(@NonNull BaseResCallBack value);

    }

    interface UnRegiestGetSMSCodeView extends BaseView {

        void getSMSCodeSuccess(@NonNull BaseResCallBack value);

        void getSMSCodeFailed(@NonNull BaseResCallBack value);

    }

    interface Presenter {

        void unRegiest(RegiestBean registBean);

        /**
         * Its results match UnRegiestGetSMSCodeView, not UnRegiestView.
         */
        void removeGetSMSCode(RegiestGetSmsCodeBean registGetSmsCodeBean);


    }
}
