/*
 * Request holder that pairs an int live room id with an int bag id. Both read as 0 until they are
 * set.
 */
package com.calvelio.shop.ui.live.Bean;

public class RequestEnjoyLuckBagBean {
    private int liveRoomId;
    private int bagId;

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getBagId() {
        return bagId;
    }

    public void setBagId(int bagId) {
        this.bagId = bagId;
    }
}
