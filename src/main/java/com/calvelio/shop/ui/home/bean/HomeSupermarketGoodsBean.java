package com.calvelio.shop.ui.home.bean;

public class HomeSupermarketGoodsBean {
    private String goodsInfoId;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }
}
