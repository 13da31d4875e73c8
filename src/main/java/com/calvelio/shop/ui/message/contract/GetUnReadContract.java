/*
 * Pairs one presenter request for unread messages with success and failed view callbacks that
 * carry an UnReadMsgBean response.
 */
package com.calvelio.shop.ui.message.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.message.bean.UnReadMsgBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetUnReadContract {

    //View即Activity
    interface View extends BaseView {
        // 获取未读消息列表成功回调
        void getUnReadMsgSuccess(BaseResCallBack<UnReadMsgBean> object);
        /**
         * Receives the same wrapped response type as the success path.
         */
        void getUnReadMsgFailed(BaseResCallBack<UnReadMsgBean> object);

    }

    //Presenter控制类，用作 model 和 view 之间的通讯
    interface Presenter {
        // 获取未读消息
        void getUnReadMsg(Object info);
    }
}
