/*
 * Bean holding a marketId string, an int storeId that reads 0 until set, and a free-text
 * storeName; values pass through the accessors unchanged, with no check that the ids match each
 * other.
 */
package com.calvelio.shop.ui.advertise.bean;

public class StoreInfo {
    private String marketId;
    private int storeId;
    private String storeName;

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
