/*
 * Holds one goods id with a count; being Serializable, it can be written out by Java serialization
 * with both fields.
 */
package com.calvelio.shop.ui.stockUp.bean;

import java.io.Serializable;

public class OneKeyGetGoodsBean implements Serializable {
     private String goodsInfoId;
     /**
      * Starts at 0, and the setter accepts any int.
      */
     private int goodsCount;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }
}
