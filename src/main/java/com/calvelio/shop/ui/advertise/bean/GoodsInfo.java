/*
 * Wrapper whose content list holds GoodsItem rows; each row keeps spuId, name, subtitle, image and
 * market price as strings, and both levels are plain accessors with no checks.
 */
package com.calvelio.shop.ui.advertise.bean;

import java.util.List;

public class GoodsInfo {
    /**
     * Null until setContent runs, so callers iterating content must check it; the setter keeps the
     * given list itself, not a copy.
     */
    private List<GoodsItem> content;

    public List<GoodsItem> getContent() {
        return content;
    }

    public void setContent(List<GoodsItem> content) {
        this.content = content;
    }

    public static class GoodsItem {
        private String spuId;
        private String goodsName;
        private String goodsSubtitle;
        private String goodsImg;
        /**
         * A string, not a number, so showing it needs no formatting here but any arithmetic needs
         * parsing.
         */
        private String marketPrice;

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }
    }
}
