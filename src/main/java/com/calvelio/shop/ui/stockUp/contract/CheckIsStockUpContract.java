/*
 * Pairs getIsStockUp with a success and a failure method on the View; the request returns void, so
 * its answer arrives through those.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface CheckIsStockUpContract {

    interface View extends BaseView {
        void getIsStockUpSuccess(BaseResCallBack baseResCallBack);

        void getIsStockUpFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter {
        void getIsStockUp();
    }

}
