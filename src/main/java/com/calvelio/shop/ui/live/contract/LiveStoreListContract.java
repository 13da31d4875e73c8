/*
 * Defines the presenter and view pair for the list of live stores. It reuses the live hall's
 * request and response beans, so a store list page and the hall page exchange the same data shape.
 */
package com.calvelio.shop.ui.live.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.live.Bean.GetLiveHallRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveHallResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface LiveStoreListContract {

    interface View extends BaseView {
        //获取直播列表成功
        void getLiveStoreListSuccess(BaseResCallBack<GetLiveHallResponse> result);
        //获取直播列表失败
        void getLiveStoreListFailed(BaseResCallBack<GetLiveHallResponse> result);
    }


    /**
     * The one presenter request is answered by either getLiveStoreListSuccess or
     * getLiveStoreListFailed.
     */
    interface Presenter {
        //获取直播店铺列表
        void getLiveHallStoreSquareList(GetLiveHallRequest params);
    }

}
