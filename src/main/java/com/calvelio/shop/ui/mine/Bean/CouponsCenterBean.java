/*
 * Holds one page of coupons under couponViews, with content and totalPages. Each ContentBean
 * describes one coupon through ids, a type code, two BigDecimal amounts, prompt text, start and
 * end strings, day-count fields, a platform flag and several boolean flags. Unlike
 * ConponsDataBean.CouponCodeVosBean.ContentBean, it isn't Serializable and has no store fields.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponsCenterBean {
    /**
     * Null until set, so callers need to check it and its content before reading items.
     */
    private CouponViewsBean couponViews;
    public CouponViewsBean getCouponViews() { return couponViews; }
    public void setCouponViews(CouponViewsBean couponViews) { this.couponViews = couponViews; }
    public static class CouponViewsBean {
        private List<ContentBean> content;
        /**
         * totalPages reads 0 until set.
         */
        private int totalPages;
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        /**
         * Not Serializable, so an item can't be put into a Bundle or Intent as a Serializable
         * value.
         */
        public static class ContentBean {
            private String couponId;
            private String activityId;
            private int couponType;
            /**
             * The amounts are BigDecimal, so decimal values stay exact; they are null rather than
             * zero when absent.
             */
            private BigDecimal denomination;
            private BigDecimal fullBuyPrice;
            private int fullBuyType;
            private String prompt;
            /**
             * The coupon start and end are kept as the strings received; nothing here parses them.
             */
            private String couponStartTime;
            private String couponEndTime;
            /**
             * effectiveDays, rangeDayType and activityCountStart are ints that default to 0 when
             * unset, so a 0 can't be told apart from a missing value.
             */
            private int effectiveDays;
            private int rangeDayType;
            private int platformFlag;
            private int activityCountStart;
            /**
             * The boolean flags read false until set. Their getters are named isActivityWillStart,
             * isActivityWillEnd, isHasFetched and isLeftFlag, and each has a setter, so an item
             * can be updated in place after loading.
             */
            private boolean activityWillStart;
            private boolean activityWillEnd;
            private boolean hasFetched;
            private boolean leftFlag;
            public String getCouponId() { return couponId; }
            public void setCouponId(String couponId) { this.couponId = couponId; }
            public String getActivityId() { return activityId; }
            public void setActivityId(String activityId) { this.activityId = activityId; }
            public int getCouponType() { return couponType; }
            public void setCouponType(int couponType) { this.couponType = couponType; }
            public BigDecimal getDenomination() { return denomination; }
            public void setDenomination(BigDecimal denomination) { this.denomination = denomination; }
            public BigDecimal getFullBuyPrice() { return fullBuyPrice; }
            public void setFullBuyPrice(BigDecimal fullBuyPrice) { this.fullBuyPrice = fullBuyPrice; }
            public int getFullBuyType() { return fullBuyType; }
            public void setFullBuyType(int fullBuyType) { this.fullBuyType = fullBuyType; }
            public String getPrompt() { return prompt; }
            public void setPrompt(String prompt) { this.prompt = prompt; }
            public String getCouponStartTime() { return couponStartTime; }
            public void setCouponStartTime(String couponStartTime) { this.couponStartTime = couponStartTime; }
            public String getCouponEndTime() { return couponEndTime; }
            public void setCouponEndTime(String couponEndTime) { this.couponEndTime = couponEndTime; }
            public int getEffectiveDays() { return effectiveDays; }
            public void setEffectiveDays(int effectiveDays) { this.effectiveDays = effectiveDays; }
            public int getRangeDayType() { return rangeDayType; }
            public void setRangeDayType(int rangeDayType) { this.rangeDayType = rangeDayType; }
            public int getPlatformFlag() { return platformFlag; }
            public void setPlatformFlag(int platformFlag) { this.platformFlag = platformFlag; }
            public int getActivityCountStart() { return activityCountStart; }
            public void setActivityCountStart(int activityCountStart) { this.activityCountStart = activityCountStart; }
            public boolean isActivityWillStart() { return activityWillStart; }
            public void setActivityWillStart(boolean activityWillStart) { this.activityWillStart = activityWillStart; }
            public boolean isActivityWillEnd() { return activityWillEnd; }
            public void setActivityWillEnd(boolean activityWillEnd) { this.activityWillEnd = activityWillEnd; }
            public boolean isHasFetched() { return hasFetched; }
            public void setHasFetched(boolean hasFetched) { this.hasFetched = hasFetched; }
            public boolean isLeftFlag() { return leftFlag; }
            public void setLeftFlag(boolean leftFlag) { this.leftFlag = leftFlag; }
        }
    }
}
