/*
 * Defines the view and presenter for loading three video lists, recommended, liked and followed,
 * each requested with the same RequestRecommendedVideoBean. Each list has a success and a failure
 * callback, both typed with VideoListBean.
 */
package com.calvelio.shop.ui.video.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface VideoListContract {

    //定义view接口
    interface  View extends BaseView {

        void getRecommendedVedioListSuccess(BaseResCallBack<VideoListBean>  videoListBeanBaseResCallBack);

        void getRecommendedVedioListFailed(BaseResCallBack<VideoListBean> errorResponse);

        void getStarVedioListSuccess(BaseResCallBack<VideoListBean> videoListBeanBaseResCallBack);

        void getStarVedioListFailed(BaseResCallBack<VideoListBean> errorResponse);

        void getFollowVedioListSuccess(BaseResCallBack<VideoListBean> videoListBeanBaseResCallBack);

        void getFollowVedioListFailed(BaseResCallBack<VideoListBean> errorResponse);

    }

    interface Presenter {
        /**
         * All three list requests share this one request type.
         */
        void getRecommendedVedioList(RequestRecommendedVideoBean seekRequestBean);

        void getStarVedioList(RequestRecommendedVideoBean seekRequestBean);

        void getFollowVedioList(RequestRecommendedVideoBean seekRequestBean);
    }


}
