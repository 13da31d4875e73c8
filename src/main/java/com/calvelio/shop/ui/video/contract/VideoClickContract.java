/*
 * Pairs a presenter that sends like, unlike, follow, unfollow and play-count requests with a view
 * that is given one success and one failure callback for each. The five presenter methods map in
 * order onto the five success-and-failed pairs on View, so adding a request means adding both a
 * presenter method and its pair.
 */
package com.calvelio.shop.ui.video.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.video.bean.AddPlayVideoCountBean;
import com.calvelio.shop.ui.video.bean.VideoFollowBean;
import com.calvelio.shop.ui.video.bean.VideoStarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface VideoClickContract {

    interface Presenter{
        void videoStar(VideoStarBean videoStarBean);
        void videoCancelStar(VideoStarBean videoStarBean);

        void videoFollow(VideoFollowBean videoFollowBean);
        void videoCancelFollow(VideoFollowBean videoFollowBean);

        void addPlayVideoCount(AddPlayVideoCountBean addPlayVideoCountBean);


    }

    interface View extends BaseView {
        /**
         * These callbacks take the raw BaseResCallBack type, so no typed response body is declared
         * for them.
         */
        void videoStarSuccess(BaseResCallBack videoListBeanBaseResCallBack);

        void videoStarFailed(BaseResCallBack errorResponse);

        void videoCancelStarSuccess(BaseResCallBack baseResCallBack);

        void videoCancelStarFailed(BaseResCallBack errorResponse);

        void videoFollowSuccess(BaseResCallBack baseResCallBack);

        void videoFollowFailed(BaseResCallBack errorResponse);

        void videoCancelFollowSuccess(BaseResCallBack baseResCallBack);

        void videoCancelFollowFailed(BaseResCallBack errorResponse);

        void addPlayVideoCountSuccess(BaseResCallBack baseResCallBack);

        void addPlayVideoCountFailed(BaseResCallBack errorResponse);
    }



}
