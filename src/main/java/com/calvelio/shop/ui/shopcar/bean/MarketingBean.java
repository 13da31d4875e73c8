/*
 * Holds one promotion as plain data. It keeps the promotion's ids, type codes, time window, store,
 * two integer flags, and three lists of level objects, one list each for the discount, gift and
 * reduction kinds. MarketingGroupBean embeds one of these as its marketingVO and holds current and
 * next level objects of the same three types. No method computes anything: each accessor only
 * reads or replaces a field, so lists are shared by reference with whoever sets or reads them.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class MarketingBean {
    /**
     * The id is a long, while the level beans hold marketingId as an int; Java widens the int when
     * the two are compared.
     */
    private long marketingId;
    private String marketingName;
    private int marketingType;
    private int subType;
    /**
     * Begin and end times are kept as raw strings; nothing here parses, orders or validates them.
     */
    private String beginTime;
    private String endTime;
    private long storeId;
    /**
     * isOverlap and isAddMarketingName are ints, not booleans; this class gives their codes no
     * meaning.
     */
    private int isOverlap;
    private int isAddMarketingName;
    /**
     * The three level lists start null and may stay null; the getters return the stored reference
     * without copying, so changing the returned list changes this bean.
     */
    private List<MarketingFullDiscountLevelBean> marketingFullDiscountLevels;
    private List<MarketingFullGiftLevelBean> marketingFullGiftLevels;
    private List<MarketingFullReductionLevelBean> marketingFullReductionLevels;

    public long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(long marketingId) {
        this.marketingId = marketingId;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public int getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(int marketingType) {
        this.marketingType = marketingType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getIsOverlap() {
        return isOverlap;
    }

    public void setIsOverlap(int isOverlap) {
        this.isOverlap = isOverlap;
    }

    public int getIsAddMarketingName() {
        return isAddMarketingName;
    }

    public void setIsAddMarketingName(int isAddMarketingName) {
        this.isAddMarketingName = isAddMarketingName;
    }

    public List<MarketingFullDiscountLevelBean> getMarketingFullDiscountLevels() {
        return marketingFullDiscountLevels;
    }

    public void setMarketingFullDiscountLevels(List<MarketingFullDiscountLevelBean> marketingFullDiscountLevels) {
        this.marketingFullDiscountLevels = marketingFullDiscountLevels;
    }

    public List<MarketingFullGiftLevelBean> getMarketingFullGiftLevels() {
        return marketingFullGiftLevels;
    }

    public void setMarketingFullGiftLevels(List<MarketingFullGiftLevelBean> marketingFullGiftLevels) {
        this.marketingFullGiftLevels = marketingFullGiftLevels;
    }

    public List<MarketingFullReductionLevelBean> getMarketingFullReductionLevels() {
        return marketingFullReductionLevels;
    }

    public void setMarketingFullReductionLevels(List<MarketingFullReductionLevelBean> marketingFullReductionLevels) {
        this.marketingFullReductionLevels = marketingFullReductionLevels;
    }
}
