package com.calvelio.shop.ui.live.Bean;

/**
 * Request body for a live room's people count; liveId and type are sent unchanged.
 */
public class RequestSetLivePeopleCountBean {
    private int liveId;
    private int type;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
