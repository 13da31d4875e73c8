/*
 * Response listing the skus of a goods item, each with an id, a devanning id, spec text, stock and
 * presale fields, all read-only. The stocks are doubles, so they can hold fractions, and isPresell
 * is an int flag rather than a boolean.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class GoodsAttrBean {
    private List<GoodsAttrInfo> goodsInfos;

    public List<GoodsAttrInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public static class GoodsAttrInfo {
        private String goodsInfoId;
        private int devanningId;
        private String specText;
        /**
         * A double, so code that compares it with a whole-number quantity sees a fractional value
         * as is.
         */
        private double stock;
        private int isPresell;
        private double presellStock;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public int getDevanningId() {
            return devanningId;
        }

        public String getSpecText() {
            return specText;
        }

        public double getStock() {
            return stock;
        }

        public int getIsPresell() {
            return isPresell;
        }

        public double getPresellStock() {
            return presellStock;
        }
    }
}
