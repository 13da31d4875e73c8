/*
 * Pairs a promotion id with a purchase count. Both are boxed Long values that may be null, so
 * unboxing either into a long without a check throws NullPointerException.
 */
package com.calvelio.shop.ui.shopcar.bean;

public class MarketingScopeVO{

    private Long marketingId;
    private Long purchaseNum;

    public Long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(Long marketingId) {
        this.marketingId = marketingId;
    }

    public Long getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }
}
