/*
 * Describes one marketing with its time fields, int type codes and tier lists for reduction,
 * discount and gift offers. Each tier gives its threshold as a BigDecimal amount and an int count;
 * reduction tiers add a reduction and discount tiers add a discount. There are no setters, so
 * every value is read-only.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MaretingDetailInfo implements Serializable {
    /**
     * All four times are kept as unparsed strings.
     */
    private String createTime;
    private String beginTime;
    private String startTime;
    private String endTime;
    private int isOverlap;
    private int marketingType;
    private int subType;
    /**
     * Any of the three lists can be null; nothing here ties a list to marketingType or subType.
     */
    private List<FullReductionLevelListBean> fullReductionLevelList;
    private List<FullDiscountLevelListBean> fullDiscountLevelList;
    private List<FullGiftLevelListBean> fullGiftLevelList;
    public static class FullReductionLevelListBean implements Serializable {
        private BigDecimal fullAmount;
        /**
         * fullCount is an int, so an unset count reads 0, while an unset fullAmount reads null.
         */
        private int fullCount;
        private BigDecimal reduction;
        public BigDecimal getFullAmount() { return fullAmount; }
        public int getFullCount() { return fullCount; }
        public BigDecimal getReduction() { return reduction; }
    }
    public static class FullDiscountLevelListBean implements Serializable {
        private BigDecimal fullAmount;
        private int fullCount;
        private BigDecimal discount;
        public BigDecimal getFullAmount() { return fullAmount; }
        public int getFullCount() { return fullCount; }
        public BigDecimal getDiscount() { return discount; }
    }
    public static class FullGiftLevelListBean implements Serializable {
        private BigDecimal fullAmount;
        private int fullCount;
        public BigDecimal getFullAmount() { return fullAmount; }
        public int getFullCount() { return fullCount; }
    }
    public String getCreateTime() { return createTime; }
    public String getBeginTime() { return beginTime; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public int getIsOverlap() { return isOverlap; }
    public int getMarketingType() { return marketingType; }
    public int getSubType() { return subType; }
    public List<FullReductionLevelListBean> getFullReductionLevelList() { return fullReductionLevelList; }
    public List<FullDiscountLevelListBean> getFullDiscountLevelList() { return fullDiscountLevelList; }
    public List<FullGiftLevelListBean> getFullGiftLevelList() { return fullGiftLevelList; }
}
