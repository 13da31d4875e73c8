/*
 * Describes one goods entry of an advertising slot: sku id, name, image and a sort value, each
 * with a getter and a setter. It is Serializable so that the serializable advertising config that
 * lists it can be serialized as a whole.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;

public class AdvertisingRetailGoodsConfig implements Serializable {
    private String goodsInfoId;
    private String goodsName;
    private String goodsInfoImg;
    /**
     * Boxed Integer, so an absent sort stays null rather than 0, and unboxing it needs a null
     * check first.
     */
    private Integer sort;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsInfoImg() {
        return goodsInfoImg;
    }

    public void setGoodsInfoImg(String goodsInfoImg) {
        this.goodsInfoImg = goodsInfoImg;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
