/*
 * Carries a live room id and a sharer account together; both are set at construction and can be
 * changed afterwards through the setters.
 */
package com.calvelio.shop.ui.live.Bean;

public class GetRoomInfoRequest {
    private int liveRoomId;
    private String sharerAccount;

    /**
     * Argument order is account first, then room id, which is the reverse of the field order.
     */
    public GetRoomInfoRequest(String sharerAccount,int liveRoomId){
        this.liveRoomId=liveRoomId;
        this.sharerAccount=sharerAccount;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getSharerAccount() {
        return sharerAccount;
    }

    public void setSharerAccount(String sharerAccount) {
        this.sharerAccount = sharerAccount;
    }
}
