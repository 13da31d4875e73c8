/*
 * Holds a coupon-selection result: two BigDecimal totals, a list of per-goods entries and a list
 * of id strings, each with a plain getter and setter. No sum or consistency between
 * couponTotalPrice, totalPrice and the entries' splitPrice values is computed or enforced here.
 */
package com.calvelio.shop.ui.order.Bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponsSelectedBean {
    /**
     * BigDecimal keeps exact decimal amounts; compare them with compareTo, since equals also
     * compares scale, which makes 1.0 and 1.00 unequal.
     */
    private BigDecimal couponTotalPrice;
    private BigDecimal totalPrice;
    private List<CheckGoodsInfosBean> checkGoodsInfos;
    /**
     * Both lists are stored and returned by reference without copying, so callers share the same
     * list and can change it.
     */
    private List<String> unreachedIds;

    public BigDecimal getCouponTotalPrice() {
        return couponTotalPrice;
    }

    public void setCouponTotalPrice(BigDecimal couponTotalPrice) {
        this.couponTotalPrice = couponTotalPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<CheckGoodsInfosBean> getCheckGoodsInfos() {
        return checkGoodsInfos;
    }

    public void setCheckGoodsInfos(List<CheckGoodsInfosBean> checkGoodsInfos) {
        this.checkGoodsInfos = checkGoodsInfos;
    }

    public List<String> getUnreachedIds() {
        return unreachedIds;
    }

    public void setUnreachedIds(List<String> unreachedIds) {
        this.unreachedIds = unreachedIds;
    }

    public static class CheckGoodsInfosBean {
        private String goodsInfoId;
        /**
         * splitPrice is an object and may be null, while storeId is a primitive that defaults to
         * 0.
         */
        private BigDecimal splitPrice;
        private int storeId;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public BigDecimal getSplitPrice() {
            return splitPrice;
        }

        public void setSplitPrice(BigDecimal splitPrice) {
            this.splitPrice = splitPrice;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }
    }
}
