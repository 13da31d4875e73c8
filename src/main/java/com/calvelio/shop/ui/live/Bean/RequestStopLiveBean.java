/*
 * Request holder that combines a room id, a live id and a live status as ints with a source
 * channel and a user id as strings. The setters store values unchanged.
 */
package com.calvelio.shop.ui.live.Bean;

public class RequestStopLiveBean {
    /**
     * liveRoomId and liveId are separate fields, so each must be set on its own, and an unset one
     * stays 0.
     */
    private int liveRoomId;
    private int liveId;
    private int liveStatus;
    /**
     * The String fields stay null until they are set.
     */
    private String sourceChannel;
    private String userId;

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
