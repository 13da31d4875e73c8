/*
 * Carries one row of discount detail: product name and subtitle, quantity bought, total price,
 * image address, activity name and discount amount. The accessors only store and return fields,
 * with no calculation between them.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.math.BigDecimal;

public class DiscountMoneyBean {
    private String goodsInfoName;
    private String goodsSubtitle;
    private int buyNum;
    private BigDecimal totalPrice;
    private String goodsImageUrl;
    private String activityName;
    /**
     * Kept as a String while totalPrice is a BigDecimal, so any arithmetic between them needs a
     * parse such as new BigDecimal(discountPrice), which throws NumberFormatException on
     * non-numeric text.
     */
    private String discountPrice;
    public String getGoodsInfoName() {
        return goodsInfoName;
    }

    public void setGoodsInfoName(String goodsInfoName) {
        this.goodsInfoName = goodsInfoName;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }


    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
