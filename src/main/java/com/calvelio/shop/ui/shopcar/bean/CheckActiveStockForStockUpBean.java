/*
 * Holds the list of per-item purchase-number checks for activity stock during stock-up. Each
 * CheckPurchaseNumDTOS entry ties a goods info id and a devanning id to a marketing id and a
 * quantity.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class CheckActiveStockForStockUpBean {


    /**
     * No initializer, so getCheckPurchaseNum() returns null, not an empty list, until it is set.
     */
    private List<CheckPurchaseNumDTOS> checkPurchaseNum;

    public List<CheckPurchaseNumDTOS> getCheckPurchaseNum() {
        return checkPurchaseNum;
    }

    public void setCheckPurchaseNum(List<CheckPurchaseNumDTOS> checkPurchaseNum) {
        this.checkPurchaseNum = checkPurchaseNum;
    }

    /**
     * One check entry with getters and setters only. The ids are Strings while marketingId and num
     * are longs, so numeric fields default to 0 when absent.
     */
    public static class CheckPurchaseNumDTOS {

        /**
         * Held as a double, so it can carry a fractional value, unlike the long num.
         */
        private double divisorFlag;
        private String devanningId;
        private String goodsName;
        private String goodsInfoId;
        /**
         * A long, so values beyond the int range are kept as they are.
         */
        private long marketingId;
        private long num;

        public double getDivisorFlag() {
            return divisorFlag;
        }

        public void setDivisorFlag(double divisorFlag) {
            this.divisorFlag = divisorFlag;
        }

        public String getDevanningId() {
            return devanningId;
        }

        public void setDevanningId(String devanningId) {
            this.devanningId = devanningId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public long getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(long marketingId) {
            this.marketingId = marketingId;
        }

        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
        }
    }
}
