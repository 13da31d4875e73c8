/*
 * Carries a buy count, a marketing id, a type and an optional goods info id in public fields.
 * Getters and setters exist only for the count and the marketing id, so type and goodsInfoId are
 * read straight from the fields.
 */
package com.calvelio.shop.ui.home.event;

public class BuySuitEvent {

    public int currentBuyCount;
    public int marketingId;
    public int type;
    public String goodsInfoId;

    public BuySuitEvent(int currentBuyCount, int marketingId, int type, String goodsInfoId) {
        this.currentBuyCount = currentBuyCount;
        this.marketingId = marketingId;
        this.type = type;
        this.goodsInfoId = goodsInfoId;
    }

    /**
     * Omits goodsInfoId, which stays null, so receivers must check it before use.
     */
    public BuySuitEvent(int currentBuyCount, int marketingId, int type) {
        this.currentBuyCount = currentBuyCount;
        this.marketingId = marketingId;
        this.type = type;
    }

    public int getCurrentBuyCount() {
        return currentBuyCount;
    }

    public void setCurrentBuyCount(int currentBuyCount) {
        this.currentBuyCount = currentBuyCount;
    }

    public int getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(int marketingId) {
        this.marketingId = marketingId;
    }
}
