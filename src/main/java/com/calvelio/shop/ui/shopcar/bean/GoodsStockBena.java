/*
 * Wraps a list of stock records, each giving devanningId, stock, goods status, a supermarket flag,
 * SKU id and name, and divisorFlag. The outer class only holds the list reference, the nested
 * static class holds the per-item values, and all methods are plain accessors.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class GoodsStockBena {
    /**
     * Null until set; the setter keeps the caller's list, so later edits to that list show through
     * getGoodsInfos.
     */
    private List<BoodsInfosBean> goodsInfos;

    public List<BoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<BoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    /**
     * Static, so instances need no outer GoodsStockBena; devanningId is a String here, and the
     * sample 1420138963400744960 fits in a long (maximum 9223372036854775807) when parsed to match
     * DevanningGoodsInfoBean.getDevanningId.
     */
    public static class BoodsInfosBean {

        /**
         * devanningId : 1420138963400744960
         * stock : 0
         * goodsStatus : 2
         */

        private String devanningId;
        /**
         * stock and divisorFlag are doubles, the same types as the same-named fields in
         * DevanningGoodsInfoBean.
         */
        private double stock;
        private int goodsStatus;
        private int isSupermarketGoods;
        private String goodsInfoId;
        private String goodsInfoName;

        public double getDivisorFlag() {
            return divisorFlag;
        }

        public void setDivisorFlag(double divisorFlag) {
            this.divisorFlag = divisorFlag;
        }

        private double divisorFlag;

        public String getDevanningId() {
            return devanningId;
        }

        public void setDevanningId(String devanningId) {
            this.devanningId = devanningId;
        }

        public int getIsSupermarketGoods() {
            return isSupermarketGoods;
        }

        public void setIsSupermarketGoods(int isSupermarketGoods) {
            this.isSupermarketGoods = isSupermarketGoods;
        }

        public double getStock() {
            return stock;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsInfoName() {
            return goodsInfoName;
        }

        public void setGoodsInfoName(String goodsInfoName) {
            this.goodsInfoName = goodsInfoName;
        }

        public void setStock(double stock) {
            this.stock = stock;
        }
    }
}
