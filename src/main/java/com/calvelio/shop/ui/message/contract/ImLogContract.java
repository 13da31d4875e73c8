/*
 * Declares a presenter call that uploads an ImLogReq as a log report, plus the view callbacks for
 * its success or failure.
 */
package com.calvelio.shop.ui.message.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.message.bean.ImLogReq;
import com.calvelio.shop.ui.message.bean.UnReadMsgBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * @desc:腾讯log
 */

public interface ImLogContract {
    //View即Activity
    interface View extends BaseView {
        // 腾讯log上报成功回调
        void tencentImLogSuccess(BaseResCallBack<UnReadMsgBean> object);
        /**
         * Both callbacks use UnReadMsgBean as the response body type.
         */
        void tencentImLogFailed(BaseResCallBack<UnReadMsgBean> object);
    }

    //Presenter控制类，用作 model 和 view 之间的通讯
    interface Presenter {
        // 腾讯log
        void tencentImLog(ImLogReq object);
    }
}
