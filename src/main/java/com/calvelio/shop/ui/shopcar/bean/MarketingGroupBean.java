/*
 * Carries one group of goods under a single promotion, together with that group's money state: the
 * amount before the promotion, the payable amount, the profit, whether a level is reached, and the
 * gap to the next level. It embeds the full MarketingBean. For each of the three level kinds, it
 * also holds a current and a next level object of the same types found in that promotion's lists.
 * Nothing ties these pairs to the promotion's type, and no field is derived from another; every
 * accessor is a plain read or write.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.math.BigDecimal;
import java.util.List;

public class MarketingGroupBean{
    /**
     * The money fields are BigDecimal so sums stay exact. The class does not keep them consistent
     * with each other. For example, beforeAmount 100 and payableAmount 90 sit next to a
     * profitAmount of 10 only if the caller sets it that way.
     */
    private BigDecimal beforeAmount;
    private BigDecimal payableAmount;
    private BigDecimal profitAmount;
    /**
     * reachLevel is a boxed Boolean, so it can be null; using it directly in a condition would
     * unbox it and throw NullPointerException.
     */
    private Boolean reachLevel;
    /**
     * reMarketingFold is held as a double, unlike the BigDecimal amounts, and is not computed from
     * them here.
     */
    private double reMarketingFold;
    /**
     * diffNextLevel is stored, not derived from the next level objects or the amounts, so it does
     * not change when they do.
     */
    private BigDecimal diffNextLevel;
    private MarketingBean marketingVO;
    /**
     * This list is public, unlike every other field, so code can read or replace it directly
     * without the accessors.
     */
    public List<DevanningGoodsInfoBean> devanningGoodsInfoVOList;
    /**
     * The current and next level objects all start null. Each pair is set independently, so any
     * mix of null and non-null is possible.
     */
    private MarketingFullReductionLevelBean currentFullReductionLevel;
    private MarketingFullDiscountLevelBean currentFullDiscountLevel;
    private MarketingFullGiftLevelBean currentFullGiftLevel;

    private MarketingFullReductionLevelBean nextFullReductionLevel;
    private MarketingFullDiscountLevelBean nextFullDiscountLevel;
    private MarketingFullGiftLevelBean nextFullGiftLevel;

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

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(BigDecimal profitAmount) {
        this.profitAmount = profitAmount;
    }

    public Boolean getReachLevel() {
        return reachLevel;
    }

    public void setReachLevel(Boolean reachLevel) {
        this.reachLevel = reachLevel;
    }

    public double getReMarketingFold() {
        return reMarketingFold;
    }

    public void setReMarketingFold(double reMarketingFold) {
        this.reMarketingFold = reMarketingFold;
    }

    public BigDecimal getDiffNextLevel() {
        return diffNextLevel;
    }

    public void setDiffNextLevel(BigDecimal diffNextLevel) {
        this.diffNextLevel = diffNextLevel;
    }

    public MarketingBean getMarketingVO() {
        return marketingVO;
    }

    public void setMarketingVO(MarketingBean marketingVO) {
        this.marketingVO = marketingVO;
    }

    public List<DevanningGoodsInfoBean> getDevanningGoodsInfoVOList() {
        return devanningGoodsInfoVOList;
    }

    public void setDevanningGoodsInfoVOList(List<DevanningGoodsInfoBean> devanningGoodsInfoVOList) {
        this.devanningGoodsInfoVOList = devanningGoodsInfoVOList;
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
}
