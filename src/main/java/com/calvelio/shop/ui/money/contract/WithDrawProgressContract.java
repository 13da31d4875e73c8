/*
 * Declares the call that cancels a withdrawal from a CancelWithDrawParam, with success and failed
 * callbacks typed by CancelWithDrawResponse, which has no fields.
 */
package com.calvelio.shop.ui.money.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.money.bean.CancelWithDrawParam;
import com.calvelio.shop.ui.money.bean.CancelWithDrawResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface WithDrawProgressContract {
    interface Presenter{
        void cancelWithDraw(CancelWithDrawParam param);
    }

    interface View extends BaseView{
        void cancelWithDrawSuccess(BaseResCallBack<CancelWithDrawResponse> baseResCallBack);

        void cancelWithDrawFailed(BaseResCallBack<CancelWithDrawResponse> baseResCallBack);
    }
}
