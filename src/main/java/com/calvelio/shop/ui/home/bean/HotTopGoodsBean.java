/*
 * Carries a goods ranking list, where each RankingVOListBean row holds one product's ids, name,
 * image, sales figures, prices, stock counts and status flags. Rows are passive data: every
 * accessor stores or returns a field with no checks or derived values. Field declarations are
 * spread among the accessors, which does not change behavior.
 */
package com.calvelio.shop.ui.home.bean;

import java.math.BigDecimal;
import java.util.List;

public class HotTopGoodsBean {


    private List<RankingVOListBean> rankingVOList;

    public List<RankingVOListBean> getRankingVOList() {
        return rankingVOList;
    }

    public void setRankingVOList(List<RankingVOListBean> rankingVOList) {
        this.rankingVOList = rankingVOList;
    }

    /**
     * One ranked product row. Sales appear three ways: goodsSalesCountOfOneMonth and
     * goodsSalesNumTips are strings, and goodsSalesNum is an int, so comparing them needs parsing.
     */
    public static class RankingVOListBean {
        /**
         * Counter defaulting to 0. The setter accepts any int, negative values included.
         */
        private int add2ShopcarCount;
        private int cateId;
        private int computerStockIsStock;
        private String goodsId;
        private String goodsImg;
        private String goodsInfoId;
        private String goodsName;
        private String goodsSalesCountOfOneMonth;
        private int goodsSalesNum;
        private String goodsSalesNumTips;

        public int getIsPresell() {
            return isPresell;
        }

        public void setIsPresell(int isPresell) {
            this.isPresell = isPresell;
        }

        /**
         * Only a getter is declared for presellStock, so nothing in this class assigns it. It
         * reads 0 unless the field is written directly.
         */
        public int getPresellStock() {
            return presellStock;
        }

        /**
         * Held as an int, so a value such as 2 is kept as is. Callers decide how to treat anything
         * other than the documented codes.
         */
        private int isPresell;//	integer($int32) 是否是预售商品 0:不是 1:是

        public String getPileFlag() {
            return pileFlag;
        }

        public void setPileFlag(String pileFlag) {
            this.pileFlag = pileFlag;
        }

        /**
         * One string carries two status vocabularies, so callers compare it with the exact
         * constant they expect and must allow for null.
         */
        private String pileFlag; //桩桩状态(NORMAL, INSTALL, REPAIR) 驼驼状态(DISABLE,ABLE)
        /**
         * For example, 0, 2 and -1 all count as not an inquiry item; only an exact 1 does.
         */
        private int inquiryFlag; //是否询价商品: 1: 是 非1:否
        /**
         * Prices are BigDecimal and null when unset, so arithmetic must guard against null.
         * Compare prices with compareTo rather than equals, because 1.0 and 1.00 are not equal
         * under equals.
         */
        private BigDecimal vipPrice;
        private int goodsStatus;//	integer($int32)
        /**
         * stock is a double, while virtualStock and presellStock are ints. A reading such as 2.5
         * is kept here but would become 2 if cast to int.
         */
        private double stock;//商品库存
        public int getVirtualStock() {
            return virtualStock;
        }

        public void setVirtualStock(int virtualStock) {
            this.virtualStock = virtualStock;
        }

        private int virtualStock;//	integer($int32) 虚拟库存
        private int presellStock;//	integer($int32) 预售剩余库存

        /**
         * Despite the is-prefixed name, this getter returns an int. Callers test its value, for
         * example against 0, rather than treat it as a boolean.
         */
        public int isComputerStockIsStock() {
            return computerStockIsStock;
        }

        public void setComputerStockIsStock(int computerStockIsStock) {
            this.computerStockIsStock = computerStockIsStock;
        }

        public int getInquiryFlag() {
            return inquiryFlag;
        }

        public void setInquiryFlag(int inquiryFlag) {
            this.inquiryFlag = inquiryFlag;
        }

        public BigDecimal getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getGoodsSalesNumTips() {
            return goodsSalesNumTips;
        }

        public void setGoodsSalesNumTips(String goodsSalesNumTips) {
            this.goodsSalesNumTips = goodsSalesNumTips;
        }

        public int getAdd2ShopcarCount() {
            return add2ShopcarCount;
        }

        public void setAdd2ShopcarCount(int add2ShopcarCount) {
            this.add2ShopcarCount = add2ShopcarCount;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public double getStock() {
            return stock;
        }

        public void setStock(double stock) {
            this.stock = stock;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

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

        public String getGoodsSalesCountOfOneMonth() {
            return goodsSalesCountOfOneMonth;
        }

        public void setGoodsSalesCountOfOneMonth(String goodsSalesCountOfOneMonth) {
            this.goodsSalesCountOfOneMonth = goodsSalesCountOfOneMonth;
        }

        public int getGoodsSalesNum() {
            return goodsSalesNum;
        }

        public void setGoodsSalesNum(int goodsSalesNum) {
            this.goodsSalesNum = goodsSalesNum;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        private String goodsSubtitle;
        private BigDecimal marketPrice;
        /**
         * purchaseNum defaults to 0 and is not checked against any of the stock fields.
         */
        private int purchaseNum;
    }
}
