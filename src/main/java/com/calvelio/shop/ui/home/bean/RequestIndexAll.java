/*
 * A write-only request holding a customer id, a keyword and a market id. marketId is an int, so an
 * unset value reads as 0.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestIndexAll {
    private String customerId;
    private String keyword;
    private int marketId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }
}
