/*
 * Identifies one follow target by store id and goods info id, both strings that are null unless
 * set.
 */
package com.calvelio.shop.ui.mine.Bean;

public class RequestFollowBean {
    private String storeId;
    private String goodsInfoId;
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getGoodsInfoId() { return goodsInfoId; }
    public void setGoodsInfoId(String goodsInfoId) { this.goodsInfoId = goodsInfoId; }
}
