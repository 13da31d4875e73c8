/*
 * Declares the registration callbacks and requests: creating an account, asking for its SMS code,
 * and checking a job entry. Each Presenter request has a Success/Failed pair on RegiestView.
 * Registration returns a LoginUserBean, the code request an untyped response, and the job check a
 * JobExistsBean.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.login.Bean.CheckJobBean;
import com.calvelio.shop.ui.login.Bean.JobExistsBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface RegiestContract {

    interface RegiestView extends BaseView {

        void regiestSuccess(@NonNull BaseResCallBack<LoginUserBean> value);

        void regiestFailed(@NonNull BaseResCallBack<LoginUserBean> value);

        void getSMSCodeSuccess(@NonNull BaseResCallBack value);

        void getSMSCodeFailed(@NonNull BaseResCallBack value);

        /**
         * The request sends a CheckJobBean, but the reply comes back as a different type,
         * JobExistsBean.
         */
        void checkJobSuccess(@NonNull BaseResCallBack<JobExistsBean> value);

        void checkJobFailed(@NonNull BaseResCallBack<JobExistsBean> value);
    }

    interface Presenter {

        void regiest(RegiestBean registBean);

        void regiestGetSMSCode(RegiestGetSmsCodeBean registGetSmsCodeBean);

        void checkJob(CheckJobBean checkJobBean);

    }
}
