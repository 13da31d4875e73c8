/*
 * Wraps one live-room id as an int for a request; the id is 0 until setLiveRoomId is called.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class RequestLiveRoomBean {
    private int liveRoomId;

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }
}
