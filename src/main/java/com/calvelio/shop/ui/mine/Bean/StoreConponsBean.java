/*
 * Models a user's coupons grouped by store: the top list holds StoreCouponCodeVOs, each pairing a
 * store name with its CouponInfo entries. CouponInfo stores the coupon's ids, type, face value,
 * threshold price and validity window. Times are plain strings and amounts are BigDecimal, so no
 * date or rounding logic sits here.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.math.BigDecimal;
import java.util.List;

public class StoreConponsBean {
    private List<StoreCouponCodeVOs> storeCouponCodeVOList;
    public List<StoreCouponCodeVOs> getStoreCouponCodeVOList() { return storeCouponCodeVOList; }
    public void setStoreCouponCodeVOList(List<StoreCouponCodeVOs> storeCouponCodeVOList) { this.storeCouponCodeVOList = storeCouponCodeVOList; }
    public static class CouponInfo {
        private String activityId;
        private String couponId;
        /**
         * couponType and fullBuyType are bare ints whose values this class gives no meaning to;
         * both read 0 when unset.
         */
        private int couponType;
        /**
         * denomination and fullBuyPrice use BigDecimal so decimal amounts stay exact; for example,
         * 0.1 plus 0.2 is exactly 0.3 as BigDecimal but 0.30000000000000004 as double.
         */
        private BigDecimal denomination;
        private String endTime;
        private BigDecimal fullBuyPrice;
        private int fullBuyType;
        private String prompt;
        private String startTime;
        /**
         * Starts false and changes only through setNearOverdue; nothing here compares endTime to
         * the clock.
         */
        private boolean nearOverdue;
        public String getActivityId() { return activityId; }
        public void setActivityId(String activityId) { this.activityId = activityId; }
        public String getCouponId() { return couponId; }
        public void setCouponId(String couponId) { this.couponId = couponId; }
        public int getCouponType() { return couponType; }
        public void setCouponType(int couponType) { this.couponType = couponType; }
        public BigDecimal getDenomination() { return denomination; }
        public void setDenomination(BigDecimal denomination) { this.denomination = denomination; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public BigDecimal getFullBuyPrice() { return fullBuyPrice; }
        public void setFullBuyPrice(BigDecimal fullBuyPrice) { this.fullBuyPrice = fullBuyPrice; }
        public int getFullBuyType() { return fullBuyType; }
        public void setFullBuyType(int fullBuyType) { this.fullBuyType = fullBuyType; }
        public String getPrompt() { return prompt; }
        public void setPrompt(String prompt) { this.prompt = prompt; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public boolean isNearOverdue() { return nearOverdue; }
        public void setNearOverdue(boolean nearOverdue) { this.nearOverdue = nearOverdue; }
    }
    /**
     * Its couponCodeVOs list holds this file's CouponInfo, unlike NewStoreConponsBean, whose list
     * of the same name holds another type.
     */
    public static class StoreCouponCodeVOs {
        private String storeName;
        private List<CouponInfo> couponCodeVOs;
        public String getStoreName() { return storeName; }
        public void setStoreName(String storeName) { this.storeName = storeName; }
        public List<CouponInfo> getCouponCodeVOs() { return couponCodeVOs; }
        public void setCouponCodeVOs(List<CouponInfo> couponCodeVOs) { this.couponCodeVOs = couponCodeVOs; }
    }
}
