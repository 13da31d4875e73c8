/*
 * Holds one order's detail as a tree of Serializable value types: the order's own ids, remarks,
 * counts and flags, plus nested consignee, supplier, payment, invoice, price, state and coupon
 * parts, and lists of bought items and gifts. Almost every field has only a getter, so values are
 * put in by reflection-based filling such as JSON or Java deserialization rather than by this
 * code; only TradeItemsBean has setters. Several nested types are reused by RefundOrderInfoItem,
 * ReturnOrderDetailBean and UserOrderDataBean, so a field change here also changes what those
 * beans hold.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so each nested type below also implements
 * Serializable; adding a field whose type does not would make writing the whole order throw
 * NotSerializableException.
 */
public class OrderDetailBean implements Serializable {
    private String id;
    private String buyerRemark;
    private String sellerRemark;
    private String encloses;
    /**
     * Primitive ints and booleans default to 0 or false when nothing fills them, so an absent
     * value cannot be told apart from a real 0 or false.
     */
    private int deliverWay;
    private int goodsTotalNum;
    private boolean canReturnFlag;
    /**
     * Object fields start as null and stay null when the source has no matching value, so callers
     * must null-check each nested part and list before reading into it.
     */
    private ConsigneeBean consignee;
    private SupplierBean supplier;
    private PayInfoBean payInfo;
    private InvoiceBean invoice;
    private TradePriceBean tradePrice;
    private TradeStateBean tradeState;
    private TradeCouponBean tradeCoupon;
    private List<TradeItemsBean> tradeItems;
    private List<GiftsBean> gifts;
    public static class ConsigneeBean implements Serializable {
        private String name;
        private String phone;
        private String detailAddress;
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getDetailAddress() { return detailAddress; }
    }
    public static class SupplierBean implements Serializable {
        private long storeId;
        private String storeName;
        /**
         * storeId is a primitive long that reads 0 when unset, but supplierId is a boxed Long that
         * reads null, so unboxing getSupplierId() into a long throws NullPointerException when it
         * is absent.
         */
        private Long supplierId;
        private boolean isSelf;
        public long getStoreId() { return storeId; }
        public String getStoreName() { return storeName; }
        public Long getSupplierId() { return supplierId; }
        public boolean isSelf() { return isSelf; }
    }
    public static class PayInfoBean implements Serializable {
        private String payTypeId;
        public String getPayTypeId() { return payTypeId; }
    }
    public static class InvoiceBean implements Serializable {
        private int type;
        public int getType() { return type; }
    }
    public static class TradeCouponBean implements Serializable {
        private String discountsAmount;
        public String getDiscountsAmount() { return discountsAmount; }
    }
    /**
     * Amounts are BigDecimal, which keeps decimal values exact; compare them with compareTo,
     * because equals also checks scale, so 1.0 and 1.00 are not equal.
     */
    public static class TradePriceBean implements Serializable {
        private BigDecimal totalPrice;
        private BigDecimal parentTotalPrice;
        private BigDecimal goodsPrice;
        private BigDecimal couponPrice;
        private BigDecimal balancePrice;
        private BigDecimal deliveryPrice;
        private List<DiscountsPriceDetailsBean> discountsPriceDetails;
        public static class DiscountsPriceDetailsBean implements Serializable {
            private int marketingType;
            private BigDecimal discounts;
            public int getMarketingType() { return marketingType; }
            public BigDecimal getDiscounts() { return discounts; }
        }
        public BigDecimal getTotalPrice() { return totalPrice; }
        public BigDecimal getParentTotalPrice() { return parentTotalPrice; }
        public BigDecimal getGoodsPrice() { return goodsPrice; }
        public BigDecimal getCouponPrice() { return couponPrice; }
        public BigDecimal getBalancePrice() { return balancePrice; }
        public BigDecimal getDeliveryPrice() { return deliveryPrice; }
        public List<DiscountsPriceDetailsBean> getDiscountsPriceDetails() { return discountsPriceDetails; }
    }
    public static class TradeStateBean implements Serializable {
        private String auditState;
        private String flowState;
        private String payState;
        private String deliverStatus;
        private String obsoleteReason;
        private String createTime;
        private String endTime;
        public String getAuditState() { return auditState; }
        public String getFlowState() { return flowState; }
        public String getPayState() { return payState; }
        public String getDeliverStatus() { return deliverStatus; }
        public String getObsoleteReason() { return obsoleteReason; }
        public String getCreateTime() { return createTime; }
        public String getEndTime() { return endTime; }
    }
    /**
     * Unlike the other nested types, this one has setters for name, subtitle, picture, unit,
     * count, price and gift flag, so code can edit items after loading; skuId, originalPrice,
     * splitPrice, devanningId, selfManage and flashSaleGoods stay read-only.
     */
    public static class TradeItemsBean implements Serializable {
        private String skuId;
        private String skuName;
        private String goodsSubtitle;
        private String pic;
        private String unit;
        private int num;
        /**
         * price and originalPrice are Strings while splitPrice is a BigDecimal, so arithmetic on
         * the first two needs parsing, such as new BigDecimal(price), which throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String price;
        private String originalPrice;
        private BigDecimal splitPrice;
        private String devanningId;
        private int selfManage;
        private boolean flashSaleGoods;
        private boolean gift;
        public String getSkuId() { return skuId; }
        public String getSkuName() { return skuName; }
        public void setSkuName(String skuName) { this.skuName = skuName; }
        public String getGoodsSubtitle() { return goodsSubtitle; }
        public void setGoodsSubtitle(String goodsSubtitle) { this.goodsSubtitle = goodsSubtitle; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getOriginalPrice() { return originalPrice; }
        public BigDecimal getSplitPrice() { return splitPrice; }
        public String getDevanningId() { return devanningId; }
        public int getSelfManage() { return selfManage; }
        public boolean isFlashSaleGoods() { return flashSaleGoods; }
        public boolean isGift() { return gift; }
        public void setGift(boolean gift) { this.gift = gift; }
    }
    /**
     * Carries the same identity and display fields as TradeItemsBean but no prices or flags, and
     * has no setters.
     */
    public static class GiftsBean implements Serializable {
        private String skuId;
        private String skuName;
        private String goodsSubtitle;
        private String pic;
        private String unit;
        private int num;
        public String getSkuId() { return skuId; }
        public String getSkuName() { return skuName; }
        public String getGoodsSubtitle() { return goodsSubtitle; }
        public String getPic() { return pic; }
        public String getUnit() { return unit; }
        public int getNum() { return num; }
    }
    public String getId() { return id; }
    public String getBuyerRemark() { return buyerRemark; }
    public String getSellerRemark() { return sellerRemark; }
    public String getEncloses() { return encloses; }
    public int getDeliverWay() { return deliverWay; }
    public int getGoodsTotalNum() { return goodsTotalNum; }
    public boolean isCanReturnFlag() { return canReturnFlag; }
    public ConsigneeBean getConsignee() { return consignee; }
    public SupplierBean getSupplier() { return supplier; }
    public PayInfoBean getPayInfo() { return payInfo; }
    public InvoiceBean getInvoice() { return invoice; }
    public TradePriceBean getTradePrice() { return tradePrice; }
    public TradeStateBean getTradeState() { return tradeState; }
    public TradeCouponBean getTradeCoupon() { return tradeCoupon; }
    /**
     * Returns the held list itself, not a copy, so adding or removing through the result changes
     * this bean's items.
     */
    public List<TradeItemsBean> getTradeItems() { return tradeItems; }
    public List<GiftsBean> getGifts() { return gifts; }
}
