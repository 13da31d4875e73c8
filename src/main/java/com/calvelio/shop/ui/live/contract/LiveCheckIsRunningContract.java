/*
 * Defines the presenter and view pair that asks whether a live stream is running. Two separate
 * requests exist: checkLiveIsRunning answers with a LiveStreamVOBean, and userCheckLiveIsRunning
 * answers with an Integer. Each request has its own success and failed callbacks on the view.
 */
package com.calvelio.shop.ui.live.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.calvelio.shop.ui.live.Bean.RequestCheckLiveIsRunningBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface LiveCheckIsRunningContract {

    interface View extends BaseView {
        void checkLiveIsRunningSuccess(BaseResCallBack<LiveStreamVOBean> result);

        void checkLiveIsRunningFailed(BaseResCallBack<LiveStreamVOBean> result);

        /**
         * 判断用户是否正在直播
         */
        void userCheckLiveIsRunningSuccess(BaseResCallBack<Integer> result);

        /**
         * Both user-check callbacks carry an Integer result, unlike the stream check above, whose
         * callbacks carry a LiveStreamVOBean.
         */
        void userCheckLiveIsRunningFailed(BaseResCallBack<Integer> result);
    }


    interface Presenter {
        /**
         * Both presenter methods take the same RequestCheckLiveIsRunningBean, so one request
         * object can drive either check.
         */
        void checkLiveIsRunning(RequestCheckLiveIsRunningBean params);

        /**
         * 判断用户是否正在直播
         */
        void userCheckLiveIsRunning(RequestCheckLiveIsRunningBean params);
    }

}
