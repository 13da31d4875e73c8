/*
 * Holds the data for one goods item: an item id, an int status, a stock amount, a price kept as
 * BigDecimal, and three lists of label beans nested inside GoodsListBean. Each member is a plain
 * field with a getter and setter. No method checks or combines values, so the object holds
 * whatever the caller or a deserializer puts in.
 */
package com.calvelio.shop.ui.sort.bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponsGoodsBean {
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.CouponsLabelsBean> couponLabels;

    private String goodsInfoId;
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsLabelsBean> goodsLabels;
    private int goodsStatus;

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * Stock is a double, so a fractional amount is kept as given. It reads 0.0 until setStock is
     * called.
     */
    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    private double stock;  //库存


    /**
     * The ThreePrice accessor pair reads and writes the field theirPrice. Mapping done through
     * accessors sees a property named threePrice, while mapping done through fields sees
     * theirPrice.
     */
    public BigDecimal getThreePrice() {
        return theirPrice;
    }

    public void setThreePrice(BigDecimal threePrice) {
        this.theirPrice = threePrice;
    }

    private BigDecimal theirPrice;        // 三方价

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels;

    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> getMarketingLabels() {
        return marketingLabels;
    }

    public void setMarketingLabels(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels) {
        this.marketingLabels = marketingLabels;
    }

    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.CouponsLabelsBean> getCouponLabels() {
        return couponLabels;
    }

    public void setCouponLabels(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.CouponsLabelsBean> couponLabels) {
        this.couponLabels = couponLabels;
    }

    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsLabelsBean> getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsLabelsBean> goodsLabels) {
        this.goodsLabels = goodsLabels;
    }
}
