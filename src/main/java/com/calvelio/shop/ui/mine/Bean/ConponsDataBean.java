/*
 * Holds one answer carrying a page of coupon codes and three counts. couponCodeVos wraps content
 * and totalPages, and each ContentBean describes one coupon code through ids, amounts, a store,
 * validity strings and flags. Only ContentBean is Serializable. Because it is a static nested
 * class, it holds no reference to the enclosing beans and can be serialised without them.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ConponsDataBean {
    private CouponCodeVosBean couponCodeVos;
    /**
     * The counts are ints, so a count missing from the data reads as 0 rather than null.
     */
    private int unUseCount;
    private int usedCount;
    private int overDueCount;
    public CouponCodeVosBean getCouponCodeVos() { return couponCodeVos; }
    public void setCouponCodeVos(CouponCodeVosBean couponCodeVos) { this.couponCodeVos = couponCodeVos; }
    public int getUnUseCount() { return unUseCount; }
    public void setUnUseCount(int unUseCount) { this.unUseCount = unUseCount; }
    public int getUsedCount() { return usedCount; }
    public void setUsedCount(int usedCount) { this.usedCount = usedCount; }
    public int getOverDueCount() { return overDueCount; }
    public void setOverDueCount(int overDueCount) { this.overDueCount = overDueCount; }
    public static class CouponCodeVosBean {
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
         * Serializable lets a single coupon go through Java serialization, for example as a Bundle
         * or Intent extra. Its field types are String, BigDecimal, Integer and primitives, all of
         * which are serializable too. A new field of a type that isn't serializable would make
         * that serialization fail at runtime.
         */
        public static class ContentBean implements Serializable {
            private String couponCodeId;
            private String couponId;
            private String activityId;
            private int couponType;
            /**
             * BigDecimal keeps decimal values exact. Unlike the int fields, these two stay null
             * when unset, so they need a check before arithmetic.
             */
            private BigDecimal denomination;
            private BigDecimal fullBuyPrice;
            private int fullBuyType;
            private String prompt;
            private int status;
            /**
             * A boxed Integer, so it can be null, unlike platformFlag and the other ints, which
             * default to 0.
             */
            private Integer storeId;
            private String storeName;
            /**
             * The start and end times are kept as the strings received; nothing here parses or
             * compares them.
             */
            private String startTime;
            private String endTime;
            private int platformFlag;
            private boolean nearOverdue;
            /**
             * nearOverdue and click read false until set, and both have public setters, so their
             * values can change after loading.
             */
            private boolean click;
            public String getCouponCodeId() { return couponCodeId; }
            public void setCouponCodeId(String couponCodeId) { this.couponCodeId = couponCodeId; }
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
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public Integer getStoreId() { return storeId; }
            public void setStoreId(Integer storeId) { this.storeId = storeId; }
            public String getStoreName() { return storeName; }
            public void setStoreName(String storeName) { this.storeName = storeName; }
            public String getStartTime() { return startTime; }
            public void setStartTime(String startTime) { this.startTime = startTime; }
            public String getEndTime() { return endTime; }
            public void setEndTime(String endTime) { this.endTime = endTime; }
            public int getPlatformFlag() { return platformFlag; }
            public void setPlatformFlag(int platformFlag) { this.platformFlag = platformFlag; }
            public boolean isNearOverdue() { return nearOverdue; }
            public void setNearOverdue(boolean nearOverdue) { this.nearOverdue = nearOverdue; }
            public boolean isClick() { return click; }
            public void setClick(boolean click) { this.click = click; }
        }
    }
}
