/*
 * Carries the result of a marketing calculation for goods. It holds the marketing id, name, type
 * and subtype, the amounts before and after the promotion, and gift ids. For each of three level
 * kinds (full reduction, full discount, full gift) it holds both a current and a next level
 * object. The class only stores these values: it computes nothing and does not require any
 * particular level kind to be filled. Money amounts use BigDecimal, while reMarketingFold is a
 * double.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.shopcar.bean.MarketingFullDiscountLevelBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullReductionLevelBean;

import java.math.BigDecimal;
import java.util.List;

public class MarketingSingleGoodsResponse {

    /**
     * marketingId is a long here, while MarketingLabelsBean holds it as an int; an id above
     * 2147483647 fits here but not there.
     */
    private long marketingId;
    private String marketingName;
    private int marketingType;
    private int subType;

    /**
     * Both amounts are null until set, and no difference between them is stored. A caller wanting
     * the saving must subtract, for example 100.00 minus 85.00 gives 15.00.
     */
    private BigDecimal beforeAmount;
    private BigDecimal payableAmount;

    /**
     * This is null, not empty, when no gift ids were set.
     */
    private List<String> giftIds;//欢沿增送

    //满减
    private MarketingFullReductionLevelBean currentFullReductionLevel;
    /**
     * All six level fields, current and next for each kind, start null, so code reading any one of
     * them has to null-check it first.
     */
    private MarketingFullDiscountLevelBean currentFullDiscountLevel;
    private MarketingFullGiftLevelBean currentFullGiftLevel;

    private MarketingFullReductionLevelBean nextFullReductionLevel;
    private MarketingFullDiscountLevelBean nextFullDiscountLevel;
    private MarketingFullGiftLevelBean nextFullGiftLevel;

    /**
     * As a primitive double this defaults to 0.0, so an unset value looks like a real zero, and
     * unlike the BigDecimal amounts it is subject to binary rounding.
     */
    private double reMarketingFold;

    /**
     * Defaults to false until set.
     */
    private boolean reachLevel;  //靠近阶梯

    /**
     * Held as a BigDecimal, so a quantity with a fractional part is kept exactly; it stays null
     * until set.
     */
    private BigDecimal purchaseNumOfMarketing;   //已购买



    public double getReMarketingFold() {
        return reMarketingFold;
    }

    public void setReMarketingFold(double reMarketingFold) {
        this.reMarketingFold = reMarketingFold;
    }

    public BigDecimal getBeforeAmount() {
        return beforeAmount;
    }

    public void setBeforeAmount(BigDecimal beforeAmount) {
        this.beforeAmount = beforeAmount;
    }

    public BigDecimal getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(BigDecimal payableAmount) {
        this.payableAmount = payableAmount;
    }

    /**
     * The getter uses the is-prefix form, so bean introspection sees the property as reachLevel.
     */
    public boolean isReachLevel() {
        return reachLevel;
    }

    public void setReachLevel(boolean reachLevel) {
        this.reachLevel = reachLevel;
    }

    public long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(long marketingId) {
        this.marketingId = marketingId;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public int getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(int marketingType) {
        this.marketingType = marketingType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public List<String> getGiftIds() {
        return giftIds;
    }

    public void setGiftIds(List<String> giftIds) {
        this.giftIds = giftIds;
    }

    public MarketingFullReductionLevelBean getCurrentFullReductionLevel() {
        return currentFullReductionLevel;
    }

    public void setCurrentFullReductionLevel(MarketingFullReductionLevelBean currentFullReductionLevel) {
        this.currentFullReductionLevel = currentFullReductionLevel;
    }

    public MarketingFullDiscountLevelBean getCurrentFullDiscountLevel() {
        return currentFullDiscountLevel;
    }

    public void setCurrentFullDiscountLevel(MarketingFullDiscountLevelBean currentFullDiscountLevel) {
        this.currentFullDiscountLevel = currentFullDiscountLevel;
    }

    public MarketingFullGiftLevelBean getCurrentFullGiftLevel() {
        return currentFullGiftLevel;
    }

    public void setCurrentFullGiftLevel(MarketingFullGiftLevelBean currentFullGiftLevel) {
        this.currentFullGiftLevel = currentFullGiftLevel;
    }

    public MarketingFullReductionLevelBean getNextFullReductionLevel() {
        return nextFullReductionLevel;
    }

    public void setNextFullReductionLevel(MarketingFullReductionLevelBean nextFullReductionLevel) {
        this.nextFullReductionLevel = nextFullReductionLevel;
    }

    public MarketingFullDiscountLevelBean getNextFullDiscountLevel() {
        return nextFullDiscountLevel;
    }

    public void setNextFullDiscountLevel(MarketingFullDiscountLevelBean nextFullDiscountLevel) {
        this.nextFullDiscountLevel = nextFullDiscountLevel;
    }

    public MarketingFullGiftLevelBean getNextFullGiftLevel() {
        return nextFullGiftLevel;
    }

    public void setNextFullGiftLevel(MarketingFullGiftLevelBean nextFullGiftLevel) {
        this.nextFullGiftLevel = nextFullGiftLevel;
    }

    public BigDecimal getPurchaseNumOfMarketing() {
        return purchaseNumOfMarketing;
    }

    public void setPurchaseNumOfMarketing(BigDecimal purchaseNumOfMarketing) {
        this.purchaseNumOfMarketing = purchaseNumOfMarketing;
    }
}
