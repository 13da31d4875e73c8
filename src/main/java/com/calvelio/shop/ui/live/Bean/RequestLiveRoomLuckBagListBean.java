/*
 * Holds a single int live room id with a getter and a setter; it is 0 until set.
 */
package com.calvelio.shop.ui.live.Bean;

/**
 * 请求红包列表
 * */
public class RequestLiveRoomLuckBagListBean {
    private int liveRoomId;

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }
}
