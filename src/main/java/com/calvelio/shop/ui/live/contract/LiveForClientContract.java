/*
 * Defines the presenter and view pair for the viewer side of a live room. The viewer enters the
 * room, loads the scrolling tips and the goods list, claims or inspects a luck bag, and reports
 * the live audience count. Each presenter request is answered by a matching success or failed
 * callback on the view.
 */
package com.calvelio.shop.ui.live.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveShopCarGoodsListBean;
import com.calvelio.shop.ui.live.Bean.LiveTipsMsg;
import com.calvelio.shop.ui.live.Bean.LookLiveBean;
import com.calvelio.shop.ui.live.Bean.PageParamsRequestBean;
import com.calvelio.shop.ui.live.Bean.RequestEnjoyLuckBagBean;
import com.calvelio.shop.ui.live.Bean.RequestGetLiveRoomDetailBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * setLivePeopleCount has the same request and result types here as in the host-side contract, so
 * one request bean serves both sides.
 */
public interface LiveForClientContract {

    /**
     * The goods-list failure callback is named lookLivegetLiveGoodsListFailed, not
     * getLiveGoodsListFailed, so implementers must match that exact name. The two enjoyLuckBag
     * callbacks take a raw BaseResCallBack with no payload type, while every other callback here
     * is typed.
     */
    interface View extends BaseView {
        //获取直播间信息成功
        void lookLiveSuccess(BaseResCallBack<LookLiveBean> result);
        //获取直播间信息失败
        void lookLiveFailed(BaseResCallBack<LookLiveBean> result);
        //获取直播间滚动消息成功
        void getLiveTipsMsgSuccess(BaseResCallBack<List<LiveTipsMsg>> result);
        //获取直播间滚动消息失败
        void getLiveTipsMsgFailed(BaseResCallBack<List<LiveTipsMsg>> result);
        //获取直播间商品列表成功
        void getLiveGoodsListSuccess(BaseResCallBack<LiveShopCarGoodsListBean> result);
        //获取直播间商品列表失败
        void lookLivegetLiveGoodsListFailed(BaseResCallBack<LiveShopCarGoodsListBean> result);
        //领取福袋   成功
        void enjoyLuckBagSuccess(BaseResCallBack result);
        //领取福袋   失败
        void enjoyLuckBagFailed(BaseResCallBack result);
        //福袋详情 查看     成功
        void luckBagDetailInfoSuccess(BaseResCallBack<LiveBagLogInfoResponse> result);
        //福袋详情 查看     失败
        void luckBagDetailInfoFailed(BaseResCallBack<LiveBagLogInfoResponse> result);

        //设置直播间实时观看人数     成功
        void setLivePeopleCountSuccess(BaseResCallBack<String> result);
        //设置直播间实时观看人数     失败
        void setLivePeopleCountFailed(BaseResCallBack<String> result);
    }


    /**
     * Only getLiveTipsMsg takes no argument. enjoyLuckBag and luckBagDetailInfo share
     * RequestEnjoyLuckBagBean, so the same bag request can claim a bag and then fetch its details.
     */
    interface Presenter {
        //进入直播间
        void lookLive(RequestGetLiveRoomDetailBean params);
        //获取直播间滚动消息
        void getLiveTipsMsg();
        //获取直播间商品列表
        void getLiveGoodsList(PageParamsRequestBean params);
        //领取福袋
        void enjoyLuckBag(RequestEnjoyLuckBagBean params);
        //福袋详情 查看
        void luckBagDetailInfo(RequestEnjoyLuckBagBean params);



        //设置直播间实时观看人数
        void setLivePeopleCount(RequestSetLivePeopleCountBean params);
    }

}
