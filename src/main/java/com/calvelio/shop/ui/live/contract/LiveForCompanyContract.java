/*
 * Defines the presenter and view pair for the host side of a live room. The host creates and stops
 * a stream, loads the live home list, updates the audience count, edits the room title and
 * background, lists the room's luck bags, sends one, and views a bag's details. Each presenter
 * request is answered by a matching success or failed callback on the view. Create and stop both
 * return a LiveStreamVOBean, so the host's view gets the stream state in the same type both times.
 */
package com.calvelio.shop.ui.live.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.info_set.Bean.RequestLiveRoomBean;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveListBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomImageBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomLuckBagBean;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.calvelio.shop.ui.live.Bean.RequestCreateLiveBean;
import com.calvelio.shop.ui.live.Bean.RequestEnjoyLuckBagBean;
import com.calvelio.shop.ui.live.Bean.RequestLiveRoomLuckBagListBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.calvelio.shop.ui.live.Bean.RequestStopLiveBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Room editing takes RequestLiveRoomBean from the info_set package rather than a live-package
 * bean, and getLiveList takes the shared NoParamsRequestBean.
 */
public interface LiveForCompanyContract {

    /**
     * The callbacks are typed by their payload, except liveRomeEditInfoFailed and the two
     * sendLuckBag callbacks, which take a raw BaseResCallBack; liveRomeEditInfoSuccess carries a
     * LiveRoomImageBean.
     */
    interface View extends BaseView {
        //创建成功
        void createLiveSuccess(BaseResCallBack<LiveStreamVOBean> result);
        //创建失败
        void createLiveFailed(BaseResCallBack<LiveStreamVOBean> result);
        //结束成功
        void stopLiveSuccess(BaseResCallBack<LiveStreamVOBean> result);
        //结束 失败
        void stopLiveFailed(BaseResCallBack<LiveStreamVOBean> result);
        //获取直播间主页信息    成功
        void getLiveListSuccess(BaseResCallBack<LiveListBean> result);
        //获取直播间主页信息    失败
        void getLiveListFailed(BaseResCallBack<LiveListBean> result);
        //设置直播间实时观看人数     成功
        void setLivePeopleCountSuccess(BaseResCallBack<String> result);
        //设置直播间实时观看人数     失败
        void setLivePeopleCountFailed(BaseResCallBack<String> result);

        //直播编辑 (修改背景   标题信息)    成功
        void liveRomeEditInfoSuccess(BaseResCallBack<LiveRoomImageBean> result);
        //直播编辑 (修改背景   标题信息)   失败
        void liveRomeEditInfoFailed(BaseResCallBack result);

        //获取直播间福袋集合                 成功
        void getLiveRoomLuckBagListSuccess(BaseResCallBack<LiveRoomLuckBagBean> result);
        //获取直播间福袋集合                 失败
        void getLiveRoomLuckBagListFailed(BaseResCallBack<LiveRoomLuckBagBean> result);

        //发送福袋                   成功
        void sendLuckBagSuccess(BaseResCallBack result);
        //发送福袋                   失败
        void sendLuckBagFailed(BaseResCallBack result);

        //福袋详情 查看     成功
        void luckBagDetailInfoSuccess(BaseResCallBack<LiveBagLogInfoResponse> result);
        //福袋详情 查看     失败
        void luckBagDetailInfoFailed(BaseResCallBack<LiveBagLogInfoResponse> result);

    }


    /**
     * sendLuckBag and luckBagDetailInfo take the same RequestEnjoyLuckBagBean that the viewer
     * contract uses to claim a bag.
     */
    interface Presenter {
        //创建
        void createLive(RequestCreateLiveBean params);
        //结束
        void stopLive(RequestStopLiveBean params);
        //获取直播主页的信息列表
        void getLiveList(NoParamsRequestBean params);
        //设置直播间实时观看人数
        void setLivePeopleCount(RequestSetLivePeopleCountBean params);
        //直播编辑 (直播间标题)
        void liveRomeEditInfo(RequestLiveRoomBean params);
        //获取直播间福袋集合
        void getLiveRoomLuckBagList(RequestLiveRoomLuckBagListBean params);
        //发送福袋
        void sendLuckBag(RequestEnjoyLuckBagBean params);
        //福袋详情 查看
        void luckBagDetailInfo(RequestEnjoyLuckBagBean params);

    }

}
