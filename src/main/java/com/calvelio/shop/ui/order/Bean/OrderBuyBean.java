/*
 * Holds one purchase line as a String skuId, an int buyGoodsCount and a String devanningId, and
 * implements Serializable so instances can be written with Java serialization.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class OrderBuyBean implements Serializable {

    /**
     * skuId : 6
     * buyGoodsCount : 1
     */
    private String devanningId;  //大小包装转化id

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    private String skuId;
    /**
     * No range check: a count of 0 or a negative number is stored as given.
     */
    private int buyGoodsCount;

    public int getBuyGoodsCount() {
        return buyGoodsCount;
    }

    public void setBuyGoodsCount(int buyGoodsCount) {
        this.buyGoodsCount = buyGoodsCount;
    }

    public String getDevanningId() {
        return devanningId;
    }

    public void setDevanningId(String devanningId) {
        this.devanningId = devanningId;
    }
}
