/*
 * A mutable holder of one goods id string, with a plain getter and setter.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestGoodsDetailBotImageBean {
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
