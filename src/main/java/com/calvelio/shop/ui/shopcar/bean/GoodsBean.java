/*
 * Describes a product at SPU level, as nested inside DevanningGoodsInfoBean through its goods
 * field: category and brand ids, names, unit, image, original and deducted price, promotion id and
 * counters. Each method only stores or returns a field. Nothing here derives marketCalcedPrice
 * from marketPrice, so both hold whatever was last set.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.math.BigDecimal;

/**
 * No constructor is declared, so String and BigDecimal fields start as null and the long ids and
 * counters start at 0, which cannot be told apart from a real 0.
 */
public class GoodsBean {
    private String goodsId;//	商品SPU_ID
    /**
     * cateId and brandId are long here and in DevanningGoodsInfoBean, so they carry over without
     * conversion.
     */
    private long cateId;//	商品类目_ID
    private long brandId;//	品牌_ID
    private String goodsName;//	商品名称
    private String goodsSubtitle;//	副标题
    private String goodsUnit;//	商品单位
    private String goodsImg;//	商品主图
    private BigDecimal marketPrice;//	商品原价
    private BigDecimal marketCalcedPrice;//	抵用券或其他优惠后的商品价格
    private long marketingId;//	营销活动Id
    private long goodsEvaluateNum;//	商品评论数初始值
    private long goodsCollectNum;//	商品收藏数初始值
    private long goodsFavorableCommentNum;//商品好评数量
    /**
     * A separate copy from DevanningGoodsInfoBean.purchaseNum; neither class updates the other, so
     * the two can differ.
     */
    private long purchaseNum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getGoodsEvaluateNum() {
        return goodsEvaluateNum;
    }

    public void setGoodsEvaluateNum(long goodsEvaluateNum) {
        this.goodsEvaluateNum = goodsEvaluateNum;
    }

    public long getGoodsCollectNum() {
        return goodsCollectNum;
    }

    public void setGoodsCollectNum(long goodsCollectNum) {
        this.goodsCollectNum = goodsCollectNum;
    }

    public long getGoodsFavorableCommentNum() {
        return goodsFavorableCommentNum;
    }

    public void setGoodsFavorableCommentNum(long goodsFavorableCommentNum) {
        this.goodsFavorableCommentNum = goodsFavorableCommentNum;
    }

    public long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(long marketingId) {
        this.marketingId = marketingId;
    }

    public long getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    public BigDecimal getMarketCalcedPrice() {
        return marketCalcedPrice;
    }

    public void setMarketCalcedPrice(BigDecimal marketCalcedPrice) {
        this.marketCalcedPrice = marketCalcedPrice;
    }
}
