/*
 * Describes a bag's state within a live stream: whether the stream has a bag, the bag's id and
 * name, a lottery status, content text, a countdown, its denomination and a winning number.
 */
package com.calvelio.shop.ui.live.Bean;

import java.math.BigDecimal;

public class LiveStreamResponse {
    private int bagId;
    private String bagName;
    /**
     * An int flag rather than a boolean, so callers compare it against an expected value; it reads
     * 0 if never set.
     */
    private int isHaveBag;
    private int lotteryStatus;
    private String specifyContent;
    /**
     * A boxed Long here but a primitive long in LiveBagLogInfoResponse, so this one can be null
     * and must be checked before unboxing.
     */
    private Long countdown;
    /**
     * BigDecimal keeps the amount exact, with no floating-point rounding.
     */
    private BigDecimal denomination;
    private Long winningNumber;

    public int getBagId() {
        return bagId;
    }

    public void setBagId(int bagId) {
        this.bagId = bagId;
    }

    public String getBagName() {
        return bagName;
    }

    public void setBagName(String bagName) {
        this.bagName = bagName;
    }

    public int getIsHaveBag() {
        return isHaveBag;
    }

    public void setIsHaveBag(int isHaveBag) {
        this.isHaveBag = isHaveBag;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public String getSpecifyContent() {
        return specifyContent;
    }

    public void setSpecifyContent(String specifyContent) {
        this.specifyContent = specifyContent;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public BigDecimal getDenomination() {
        return denomination;
    }

    public void setDenomination(BigDecimal denomination) {
        this.denomination = denomination;
    }

    public Long getWinningNumber() {
        return winningNumber;
    }

    public void setWinningNumber(Long winningNumber) {
        this.winningNumber = winningNumber;
    }
}
