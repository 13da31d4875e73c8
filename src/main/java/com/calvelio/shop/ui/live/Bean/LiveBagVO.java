/*
 * Describes one bag as a row of data: its own id, the room it belongs to, a name, join content, a
 * lottery time kept as text, a provide status and a winning number.
 */
package com.calvelio.shop.ui.live.Bean;

public class LiveBagVO {
    private int liveBagId;
    private int liveRoomId;
    private String bagName;
    private String joinContent;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String lotteryTime;
    private int provideStatus;
    /**
     * A primitive int here, while LiveBagLogInfoResponse and LiveStreamResponse hold a Long, so a
     * missing value reads as 0 here rather than null.
     */
    private int winningNumber;

    public int getLiveBagId() {
        return liveBagId;
    }

    public void setLiveBagId(int liveBagId) {
        this.liveBagId = liveBagId;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getBagName() {
        return bagName;
    }

    public void setBagName(String bagName) {
        this.bagName = bagName;
    }

    public String getJoinContent() {
        return joinContent;
    }

    public void setJoinContent(String joinContent) {
        this.joinContent = joinContent;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public void setLotteryTime(String lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public int getProvideStatus() {
        return provideStatus;
    }

    public void setProvideStatus(int provideStatus) {
        this.provideStatus = provideStatus;
    }

    public int getWinningNumber() {
        return winningNumber;
    }

    public void setWinningNumber(int winningNumber) {
        this.winningNumber = winningNumber;
    }
}
