/*
 * Plain data holder pairing a slot id with a group sequence number and a sequence state, with only
 * getters and setters.
 */
package com.calvelio.shop.ui.advertise.bean;

public class AdsHotCakeSeqDto {
    private int slotGroupSeq;
    private int slotId;
    /**
     * State is kept as a String here, while BannerStatusList holds a field of the same name as an
     * int.
     */
    private String slotSeqState;

    public int getSlotGroupSeq() {
        return slotGroupSeq;
    }

    public void setSlotGroupSeq(int slotGroupSeq) {
        this.slotGroupSeq = slotGroupSeq;
    }

    public int getSlotId() {
        return slotId;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public String getSlotSeqState() {
        return slotSeqState;
    }

    public void setSlotSeqState(String slotSeqState) {
        this.slotSeqState = slotSeqState;
    }
}
