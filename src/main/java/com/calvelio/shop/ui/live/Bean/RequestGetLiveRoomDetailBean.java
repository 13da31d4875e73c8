/*
 * Holds one int live id, which reads as 0 until it is set.
 */
package com.calvelio.shop.ui.live.Bean;

/**
 * 请求参数：直播间的Id
 * */
public class RequestGetLiveRoomDetailBean {

    private int liveId;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

}
