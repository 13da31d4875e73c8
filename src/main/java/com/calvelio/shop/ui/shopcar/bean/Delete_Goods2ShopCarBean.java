/*
 * Request data for deleting goods from the cart, identified by goods info ids and devanning ids
 * plus a warehouse id, match flag and subtype.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class Delete_Goods2ShopCarBean {

    /**
     * goodsInfoIds are Strings while devanningIds are Longs, and both start as empty mutable lists
     * that callers can fill through the getters.
     */
    private List<String> goodsInfoIds = new ArrayList<>();
    private List<Long> devanningIds = new ArrayList<>();
    /**
     * These defaults differ from the other beans: the flag starts true and wareId starts at 1, so
     * a request that never sets them still sends those values. subType defaults to 0.
     */
    private boolean matchWareHouseFlag = true;
    private int wareId = 1; // 仓库编号

    private int subType;

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public List<Long> getDevanningIds() {
        return devanningIds;
    }

    public void setDevanningIds(List<Long> devanningIds) {
        this.devanningIds = devanningIds;
    }

    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
