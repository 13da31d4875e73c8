/*
 * A mutable record of a market's int id, its name and an int count. Each field has a plain getter
 * and setter with no validation, and the ints default to 0 until set.
 */
package com.calvelio.shop.ui.home.bean;

public class RecordMarketBean {
    private int marketId;
    private String marketName;
    private int nums;

    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
