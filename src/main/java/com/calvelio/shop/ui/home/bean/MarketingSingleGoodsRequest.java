/*
 * One goods entry for a marketing calculation request: the goods info id and a buy count.
 */
package com.calvelio.shop.ui.home.bean;

public class MarketingSingleGoodsRequest {

    private String goodsInfoId;
    /**
     * buyCount is a double, so a fractional quantity such as 1.5 is accepted; it defaults to 0.0.
     */
    private double buyCount;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public double getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(double buyCount) {
        this.buyCount = buyCount;
    }
}
