/*
 * Declares the call that loads withdrawal records for a WithDrawRecordParam, and the view
 * callbacks that receive the WithDrawRecordResponse, whose nested record type is the one
 * WithDrawRecordAdapter displays.
 */
package com.calvelio.shop.ui.money.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.money.bean.WithDrawRecordParam;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface WithDrawRecordContract {
    interface Presenter{
        void getWithDrawRecord(WithDrawRecordParam param);
    }

    interface View extends BaseView{
        void getWithDrawRecordSuccess(BaseResCallBack<WithDrawRecordResponse> baseResCallBack);

        void getWithDrawRecordFailed(BaseResCallBack<WithDrawRecordResponse> baseResCallBack);
    }
}
