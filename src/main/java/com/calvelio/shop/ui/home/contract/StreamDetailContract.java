/*
 * One request, streamDetail with a RequestLiveRoom, plus a success and a failed view callback.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.RequestLiveRoom;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface StreamDetailContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void streamDetail(RequestLiveRoom ref);
    }

    interface View extends BaseView {
        void streamDetailSuccess(BaseResCallBack<GetRoomInfoResponse> resCallBack2);
        /**
         * Only the success callback is typed, to GetRoomInfoResponse; this failed callback takes a
         * raw BaseResCallBack.
         */
        void streamDetailFailed(BaseResCallBack resCallBack2);
    }

}
