/*
 * Query parameters for looking up goods by name within a store, narrowed further by market, mall
 * and category ids.
 */
package com.calvelio.shop.ui.advertise.bean;

public class GoodsNameReq {
    /**
     * The store id is the only int and reads 0 when unset; the other ids are Strings, so an unset
     * one is null.
     */
    private int storeId;
    /**
     * Holds the name text to match; this class does no trimming or escaping of it.
     */
    private String likeGoodsName;
    private String marketId;
    private String shopMallId;
    private String cateId;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getLikeGoodsName() {
        return likeGoodsName;
    }

    public void setLikeGoodsName(String likeGoodsName) {
        this.likeGoodsName = likeGoodsName;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getShopMallId() {
        return shopMallId;
    }

    public void setShopMallId(String shopMallId) {
        this.shopMallId = shopMallId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
}
