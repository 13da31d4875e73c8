/*
 * Pairs a reduction value with amount and count threshold fields, a level id and the owning
 * promotion's id. It is the element type of MarketingBean's reduction list and of
 * MarketingGroupBean's current and next reduction level.
 */
package com.calvelio.shop.ui.shopcar.bean;

public class MarketingFullReductionLevelBean{
    private double fullAmount;
    private int fullCount;
    private int marketingId;
    private double reduction;
    private int reductionLevelId;

    public double getFullAmount() {
        return fullAmount;
    }

    /**
     * The setters for fullAmount and reduction take an int, which Java widens into the double
     * field, so only whole values can be assigned through them.
     */
    public void setFullAmount(int fullAmount) {
        this.fullAmount = fullAmount;
    }

    public int getFullCount() {
        return fullCount;
    }

    public void setFullCount(int fullCount) {
        this.fullCount = fullCount;
    }

    public int getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(int marketingId) {
        this.marketingId = marketingId;
    }

    public double getReduction() {
        return reduction;
    }

    public void setReduction(int reduction) {
        this.reduction = reduction;
    }

    public int getReductionLevelId() {
        return reductionLevelId;
    }

    public void setReductionLevelId(int reductionLevelId) {
        this.reductionLevelId = reductionLevelId;
    }
}
