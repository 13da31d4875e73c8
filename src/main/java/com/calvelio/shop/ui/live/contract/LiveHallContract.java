package com.calvelio.shop.ui.live.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.live.Bean.GetLiveHallRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveHallResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Contract for the live square listing.
 */
public interface LiveHallContract {

    /**
     * The isSuc flag tells the view whether the request succeeded, and the one callback handles
     * both success and failure.
     */
    interface View extends BaseView {
        //获取直播广场成功
        void getLiveHallSquareCallBack(boolean isSuc, BaseResCallBack<GetLiveHallResponse> result);

    }


    interface Presenter {
        //获取直播广场
        void getLiveHallSquareList(GetLiveHallRequest params);
    }

}
