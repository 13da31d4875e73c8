/*
 * One parameterless Presenter request, getShowStatus, is answered by a Success or Failed View
 * callback that carries an Integer in BaseResCallBack.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface HfiveContract {
    interface Presenter {
        void getShowStatus();
    }
    interface View extends BaseView {
        void getShowStatusSuccess(BaseResCallBack<Integer> bean);
        void getShowStatusFailed(BaseResCallBack<Integer> bean);
    }
}
