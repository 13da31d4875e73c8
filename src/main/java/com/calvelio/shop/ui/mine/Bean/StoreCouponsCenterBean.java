/*
 * Models coupon center offers grouped by store: each StoreCouponCenterVOs pairs a store name with
 * a list of CouponCenterInfo. CouponCenterInfo repeats the ids, type, amounts and prompt of
 * StoreConponsBean.CouponInfo, but names its validity window couponStartTime and couponEndTime and
 * adds day-range data along with fetch and timing flags. All state is set from outside through
 * setters, and no method derives one field from another.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.math.BigDecimal;
import java.util.List;

public class StoreCouponsCenterBean {
    private List<StoreCouponCenterVOs> storeCouponVOList;
    public List<StoreCouponCenterVOs> getStoreCouponVOList() { return storeCouponVOList; }
    public void setStoreCouponVOList(List<StoreCouponCenterVOs> storeCouponVOList) { this.storeCouponVOList = storeCouponVOList; }
    public static class CouponCenterInfo {
        private int activityCountStart;
        private String activityId;
        private String couponEndTime;
        private String couponId;
        private String couponStartTime;
        private int couponType;
        /**
         * denomination and fullBuyPrice are BigDecimal, matching the types in
         * StoreConponsBean.CouponInfo, so values move between the two classes without conversion.
         */
        private BigDecimal denomination;
        /**
         * effectiveDays and rangeDayType sit beside the explicit start and end strings; this class
         * keeps them independent, so nothing checks that they agree.
         */
        private int effectiveDays;
        private BigDecimal fullBuyPrice;
        private int fullBuyType;
        private String prompt;
        private int rangeDayType;
        /**
         * These four flags start false and change only through their setters; the class never sets
         * them from the time or count fields.
         */
        private boolean activityWillEnd;
        private boolean activityWillStart;
        private boolean hasFetched;
        private boolean leftFlag;
        public int getActivityCountStart() { return activityCountStart; }
        public void setActivityCountStart(int activityCountStart) { this.activityCountStart = activityCountStart; }
        public String getActivityId() { return activityId; }
        public void setActivityId(String activityId) { this.activityId = activityId; }
        public String getCouponEndTime() { return couponEndTime; }
        public void setCouponEndTime(String couponEndTime) { this.couponEndTime = couponEndTime; }
        public String getCouponId() { return couponId; }
        public void setCouponId(String couponId) { this.couponId = couponId; }
        public String getCouponStartTime() { return couponStartTime; }
        public void setCouponStartTime(String couponStartTime) { this.couponStartTime = couponStartTime; }
        public int getCouponType() { return couponType; }
        public void setCouponType(int couponType) { this.couponType = couponType; }
        public BigDecimal getDenomination() { return denomination; }
        public void setDenomination(BigDecimal denomination) { this.denomination = denomination; }
        public int getEffectiveDays() { return effectiveDays; }
        public void setEffectiveDays(int effectiveDays) { this.effectiveDays = effectiveDays; }
        public BigDecimal getFullBuyPrice() { return fullBuyPrice; }
        public void setFullBuyPrice(BigDecimal fullBuyPrice) { this.fullBuyPrice = fullBuyPrice; }
        public int getFullBuyType() { return fullBuyType; }
        public void setFullBuyType(int fullBuyType) { this.fullBuyType = fullBuyType; }
        public String getPrompt() { return prompt; }
        public void setPrompt(String prompt) { this.prompt = prompt; }
        public int getRangeDayType() { return rangeDayType; }
        public void setRangeDayType(int rangeDayType) { this.rangeDayType = rangeDayType; }
        public boolean isActivityWillEnd() { return activityWillEnd; }
        public void setActivityWillEnd(boolean activityWillEnd) { this.activityWillEnd = activityWillEnd; }
        public boolean isActivityWillStart() { return activityWillStart; }
        public void setActivityWillStart(boolean activityWillStart) { this.activityWillStart = activityWillStart; }
        /**
         * The getter is named isHasFetched, the is prefix plus the field name, so property tools
         * map it to a property called hasFetched.
         */
        public boolean isHasFetched() { return hasFetched; }
        public void setHasFetched(boolean hasFetched) { this.hasFetched = hasFetched; }
        public boolean isLeftFlag() { return leftFlag; }
        public void setLeftFlag(boolean leftFlag) { this.leftFlag = leftFlag; }
    }
    /**
     * couponVOs holds this class's CouponCenterInfo, while
     * NewStoreConponsCenterBean.NewStoreCouponVOs uses the same field name for another element
     * type.
     */
    public static class StoreCouponCenterVOs {
        private String storeName;
        private List<CouponCenterInfo> couponVOs;
        public String getStoreName() { return storeName; }
        public void setStoreName(String storeName) { this.storeName = storeName; }
        /**
         * Returns the stored list itself, or null if unset, so callers check for null before
         * iterating.
         */
        public List<CouponCenterInfo> getCouponVOs() { return couponVOs; }
        public void setCouponVOs(List<CouponCenterInfo> couponVOs) { this.couponVOs = couponVOs; }
    }
}
