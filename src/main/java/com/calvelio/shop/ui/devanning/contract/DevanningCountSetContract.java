/*
 * Declares the view-presenter contract for loading devanning count settings: getDevanningCountSet
 * takes no input, and the View gets the DevanningCountSetBean response through a Success or a
 * Failed callback.
 */
package com.calvelio.shop.ui.devanning.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.devanning.Bean.DevanningCountSetBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface DevanningCountSetContract {

    interface View extends BaseView {

        void getDevanningCountSetSuccess(BaseResCallBack<DevanningCountSetBean> response);

        void getDevanningCountSetFailed(BaseResCallBack<DevanningCountSetBean> response);
    }


    interface Presenter {

        void getDevanningCountSet();

    }
}
