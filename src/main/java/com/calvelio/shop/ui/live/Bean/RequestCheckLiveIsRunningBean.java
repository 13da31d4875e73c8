package com.calvelio.shop.ui.live.Bean;

/**
 * Request body for whether a live is running; both fields are sent as set, 0 and null when unset.
 */
public class RequestCheckLiveIsRunningBean {
    private int liveStatus;
    private String sourceChannel;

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
}
