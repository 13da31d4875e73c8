package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class GoodsAttrBean {
    private List<GoodsAttrInfo> goodsInfos;

    public List<GoodsAttrInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsAttrInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public static class GoodsAttrInfo {
        private String goodsInfoId;
        private int devanningId;
        private String specText;
        private double stock;
        private int isPresell;
        private double presellStock;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public int getDevanningId() {
            return devanningId;
        }

        public void setDevanningId(int devanningId) {
            this.devanningId = devanningId;
        }

        public String getSpecText() {
            return specText;
        }

        public void setSpecText(String specText) {
            this.specText = specText;
        }

        public double getStock() {
            return stock;
        }

        public void setStock(double stock) {
            this.stock = stock;
        }

        public int getIsPresell() {
            return isPresell;
        }

        public void setIsPresell(int isPresell) {
            this.isPresell = isPresell;
        }

        public double getPresellStock() {
            return presellStock;
        }

        public void setPresellStock(double presellStock) {
            this.presellStock = presellStock;
        }
    }
}
