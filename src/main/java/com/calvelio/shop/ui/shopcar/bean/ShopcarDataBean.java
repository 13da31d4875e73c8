/*
 * Cart price data plus a set of nested response shapes for goods lines and store promotions. The
 * outer object carries total, discount and trade prices and a breakdown of discount amounts; the
 * other nested classes are standalone static types that no field of the outer class refers to.
 * Nearly every field has only a getter, so values must be set directly on the fields, as
 * deserialization does; the few setters change client-side flags and a goods line's buy count.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShopcarDataBean implements Serializable {
    /**
     * Each BigDecimal here is null when the source omits it; compare amounts with compareTo,
     * because equals also checks scale, so 1.0 and 1.00 differ.
     */
    private BigDecimal totalPrice;
    private BigDecimal discountPrice;
    private BigDecimal tradePrice;
    private MarketingDiscountDetailsBean marketingDiscountDetails;
    /**
     * Four read-only amounts reached through getMarketingDiscountDetails; that object is itself
     * null when the source omits it.
     */
    public static class MarketingDiscountDetailsBean implements Serializable {
        private BigDecimal discountAmount;
        private BigDecimal nowdiscountAmount;
        private BigDecimal fullMinusAmount;
        private BigDecimal nowReductionAmount;
        public BigDecimal getDiscountAmount() { return discountAmount; }
        public BigDecimal getNowdiscountAmount() { return nowdiscountAmount; }
        public BigDecimal getFullMinusAmount() { return fullMinusAmount; }
        public BigDecimal getNowReductionAmount() { return nowReductionAmount; }
    }
    /**
     * Wraps one page of goods lines in its content list, which is null when absent.
     */
    public static class GoodsInfoPageBean implements Serializable {
        private List<ContentBean> content;
        /**
         * One goods line; stock, presellStock and localStock are separate long counters, and
         * isPresell is an int code rather than a boolean.
         */
        public static class ContentBean implements Serializable {
            private String goodsInfoId;
            private String goodsInfoName;
            private String goodsInfoImg;
            private String goodsSubtitle;
            private int goodsStatus;
            private int isPresell;
            private int buyCount;
            private long stock;
            private long presellStock;
            private long localStock;
            private BigDecimal marketPrice;
            private boolean giftGoods;
            public String getGoodsInfoId() { return goodsInfoId; }
            public String getGoodsInfoName() { return goodsInfoName; }
            public String getGoodsInfoImg() { return goodsInfoImg; }
            public String getGoodsSubtitle() { return goodsSubtitle; }
            public int getGoodsStatus() { return goodsStatus; }
            public int getIsPresell() { return isPresell; }
            public int getBuyCount() { return buyCount; }
            /**
             * The only setter on a goods line, so the buy count can be changed on the client after
             * the line is loaded.
             */
            public void setBuyCount(int buyCount) { this.buyCount = buyCount; }
            public long getStock() { return stock; }
            public long getPresellStock() { return presellStock; }
            public long getLocalStock() { return localStock; }
            public BigDecimal getMarketPrice() { return marketPrice; }
            public boolean isGiftGoods() { return giftGoods; }
        }
        public List<ContentBean> getContent() { return content; }
    }
    /**
     * Has no fields or methods, so an instance carries no data.
     */
    public static class GoodsMarketingsBean implements Serializable {
    }
    /**
     * One store promotion: its id, two type codes, the lack amount and three optional level
     * objects of different shapes, any of which may be null.
     */
    public static class StoreMarketingMapBean implements Serializable {
        private long marketingId;
        private int marketingType;
        private int subType;
        private BigDecimal lack;
        private FullReductionLevelBean fullReductionLevel;
        private FullDiscountLevelBean fullDiscountLevel;
        /**
         * Typed with GiftListBean's nested level class, so store promotions and gift lists share
         * one gift-level shape.
         */
        private GiftListBean.FullGiftLevelBeanX fullGiftLevel;
        /**
         * Has a setter but no getter, so the flag is written by client code and read only through
         * serialization.
         */
        private boolean show;
        public static class FullReductionLevelBean implements Serializable {
            private BigDecimal fullAmount;
            private int fullCount;
            private BigDecimal reduction;
            public BigDecimal getFullAmount() { return fullAmount; }
            public int getFullCount() { return fullCount; }
            public BigDecimal getReduction() { return reduction; }
        }
        public static class FullDiscountLevelBean implements Serializable {
            private BigDecimal fullAmount;
            private int fullCount;
            private BigDecimal discount;
            public BigDecimal getFullAmount() { return fullAmount; }
            public int getFullCount() { return fullCount; }
            public BigDecimal getDiscount() { return discount; }
        }
        public long getMarketingId() { return marketingId; }
        public int getMarketingType() { return marketingType; }
        public int getSubType() { return subType; }
        public BigDecimal getLack() { return lack; }
        public FullReductionLevelBean getFullReductionLevel() { return fullReductionLevel; }
        public FullDiscountLevelBean getFullDiscountLevel() { return fullDiscountLevel; }
        public GiftListBean.FullGiftLevelBeanX getFullGiftLevel() { return fullGiftLevel; }
        public void setShow(boolean show) { this.show = show; }
    }
    /**
     * A gift promotion: id, sub-type, lack, totals, the current gift level and the full list of
     * levels, which may be null.
     */
    public static class GiftListBean implements Serializable {
        private long marketingId;
        private int subType;
        private BigDecimal lack;
        private BigDecimal totalAmount;
        private int totalCount;
        private FullGiftLevelBeanX fullGiftLevel;
        private List<FullGiftLevelBeanX> fullGiftLevelList;
        /**
         * One gift level; click and show are its only mutable fields and default to false, letting
         * client code flag a level without touching the loaded amounts.
         */
        public static class FullGiftLevelBeanX implements Serializable {
            private long giftLevelId;
            private BigDecimal fullAmount;
            private int fullCount;
            private boolean click;
            private boolean show;
            public long getGiftLevelId() { return giftLevelId; }
            public BigDecimal getFullAmount() { return fullAmount; }
            public int getFullCount() { return fullCount; }
            public boolean isClick() { return click; }
            public void setClick(boolean click) { this.click = click; }
            public void setShow(boolean show) { this.show = show; }
            public boolean isShow() { return show; }
        }
        public long getMarketingId() { return marketingId; }
        public int getSubType() { return subType; }
        public BigDecimal getLack() { return lack; }
        public BigDecimal getTotalAmount() { return totalAmount; }
        public int getTotalCount() { return totalCount; }
        public FullGiftLevelBeanX getFullGiftLevel() { return fullGiftLevel; }
        public List<FullGiftLevelBeanX> getFullGiftLevelList() { return fullGiftLevelList; }
    }
    public BigDecimal getTotalPrice() { return totalPrice; }
    public BigDecimal getDiscountPrice() { return discountPrice; }
    public BigDecimal getTradePrice() { return tradePrice; }
    public MarketingDiscountDetailsBean getMarketingDiscountDetails() { return marketingDiscountDetails; }
}
