/*
 * Declares the view–presenter pair for the message list screen. Each presenter request (load a
 * page, mark one read, delete one, mark all read) is answered by a matching success or failed
 * callback on the view.
 */
package com.calvelio.shop.ui.message.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.message.bean.RequestMessageBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetMessageListContract {
    //View即Activity
    interface View extends BaseView {
        // 获取消息列表成功回调
        void getMessageListSuccess(BaseResCallBack<MessageDataBean> object);
        void getMessageListFailed(BaseResCallBack<MessageDataBean> object);

        //已读消息返回
        void messageReadSuccess(BaseResCallBack object);
        void messageReadFailed(BaseResCallBack object);


        //删除消息返回
        void deleteldMessageSuccess(BaseResCallBack object);
        void deleteldMessageFailed(BaseResCallBack object);

        //全部已读
        void allmessageReadSuccess(BaseResCallBack object);
        void allmessageReadFailed(BaseResCallBack object);

    }

    //Presenter控制类，用作 model 和 view 之间的通讯
    interface Presenter {
        // 获取消息列表
        void getMessageList(RequestMessageBean info);

        /**
         * Takes a message id; the result arrives through messageReadSuccess or messageReadFailed.
         */
        void messageRead(String id);
        /**
         * The result comes back through deleteldMessageSuccess or deleteldMessageFailed.
         */
        void deleteldMessage(String id);

        void allmessageRead(); //全部已读

    }
}
