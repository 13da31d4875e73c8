/*
 * Pairs a BigDecimal discount value with two threshold fields, an amount and a count, plus its own
 * level id and the id of the promotion it belongs to. It is the element type of MarketingBean's
 * discount list and of MarketingGroupBean's current and next discount level.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.math.BigDecimal;

public class MarketingFullDiscountLevelBean{
    /**
     * discount is a BigDecimal while fullAmount is a double, so mixing the two in arithmetic needs
     * an explicit conversion.
     */
    private BigDecimal discount;
    private int discountLevelId;
    private double fullAmount;
    private int fullCount;
    private int marketingId;

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public int getDiscountLevelId() {
        return discountLevelId;
    }

    public void setDiscountLevelId(int discountLevelId) {
        this.discountLevelId = discountLevelId;
    }

    public double getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(double fullAmount) {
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
}
