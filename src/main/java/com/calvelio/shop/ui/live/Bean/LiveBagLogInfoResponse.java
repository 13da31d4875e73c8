/*
 * Holds one bag's data: its id, name and denomination, a winning number, join count and join flag,
 * a lottery status, a countdown, and the joined customers both as ids and as string maps.
 */
package com.calvelio.shop.ui.live.Bean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class LiveBagLogInfoResponse {
    private int bagId;
    private String bagName;
    /**
     * BigDecimal keeps the denomination exact and avoids the rounding a double would add to
     * decimal amounts.
     */
    private BigDecimal denomination;
    /**
     * A boxed Long, unlike the int counts, so it can be null; unboxing it into a long without a
     * check throws NullPointerException.
     */
    private Long winningNumber;
    private int joinNum;
    /**
     * An int rather than a boolean, so any integer can arrive here; this class gives its values no
     * meaning.
     */
    private int isJoin;
    private int lotteryStatus;
    /**
     * A primitive long, so it reads 0 rather than null when it was never set.
     */
    private long countdown;
    private List<String> customerIds;
    /**
     * Each entry is a string-to-string map with no keys fixed here, so callers must look up keys
     * and handle any that are missing.
     */
    private List<Map<String, String>> customerDetail;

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

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public List<String> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<String> customerIds) {
        this.customerIds = customerIds;
    }

    public List<Map<String, String>> getCustomerDetail() {
        return customerDetail;
    }

    public void setCustomerDetail(List<Map<String, String>> customerDetail) {
        this.customerDetail = customerDetail;
    }
}
