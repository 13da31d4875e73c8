/*
 * Declares one request that sets a new password from a ForgetPwdBean. Its outcome goes to
 * EditSetPwdView as a Success or a Failed callback, each carrying a LoginUserBean.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.login.Bean.ForgetPwdBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface SetNewPwdContract {

    interface  EditSetPwdView extends BaseView {


        void editPwdSuccess(@NonNull BaseResCallBack<LoginUserBean> value);

        void editPwdFailed(@NonNull BaseResCallBack<LoginUserBean> value);

    }

    interface Presenter {

        void  editPwd(ForgetPwdBean forgetPwdBean);
    }
}
