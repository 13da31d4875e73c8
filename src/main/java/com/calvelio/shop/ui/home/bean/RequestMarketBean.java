/*
 * A write-only pair of market id and name. Both are strings here, unlike the int marketId that
 * RecordMarketBean and MarketInfoBean keep.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestMarketBean {
    private String marketId;
    private String marketName;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }
}
