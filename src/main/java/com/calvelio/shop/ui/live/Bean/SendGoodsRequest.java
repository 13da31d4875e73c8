/*
 * Request holder that pairs a goods info id, kept as a String, with an int live room id. The id
 * stays null and the room id stays 0 until they are set.
 */
package com.calvelio.shop.ui.live.Bean;

public class SendGoodsRequest {
    private String goodsInfoId;
    private int liveRoomId;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }
}
