/*
 * Bean with one field, the market name, read and written unchanged.
 */
package com.calvelio.shop.ui.advertise.bean;

public class MarketInfo {
    private String marketName;

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }
}
