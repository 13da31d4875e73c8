/*
 * Plain holder of one slot's group sequence, sequence state and slot id, all as ints, with only
 * getters and setters.
 */
package com.calvelio.shop.ui.advertise.bean;

/**
 * 广告位置组信息
 */
public class BannerStatusList {
    /**
     * 活动期次
     */
    private int slotGroupSeq;
    /**
     * 状态
     */
    private int slotSeqState;
    /**
     * 位置id
     */
    private int slotId;

    public int getSlotGroupSeq() {
        return slotGroupSeq;
    }

    public void setSlotGroupSeq(int slotGroupSeq) {
        this.slotGroupSeq = slotGroupSeq;
    }

    /**
     * The state is an int here and reads 0 when never set; AdsHotCakeSeqDto keeps a field of the
     * same name as a String.
     */
    public int getSlotSeqState() {
        return slotSeqState;
    }

    public void setSlotSeqState(int slotSeqState) {
        this.slotSeqState = slotSeqState;
    }

    public int getSlotId() {
        return slotId;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }
}
