/*
 * Holds one shipment's detail: the deliver time, a tracking block with carrier name and number,
 * and a carrier info block with name, phone, address and receiving point. It also holds two item
 * lists, one for shipped goods and one for gifts. LogisticsDataBean reuses the tracking and
 * carrier info types for its own shipments.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LogisticInfoDetailBean implements Serializable {
    private String deliverTime;
    private LogisticsBean logistics;
    private LogisticsCompanyInfoBean logisticsCompanyInfo;
    private List<ShippingItemsBean> shippingItems;
    /**
     * Gifts share the item type with shipped goods, so each gift also exposes sku, name, spec,
     * picture, count and price.
     */
    private List<ShippingItemsBean> giftItemList;
    public static class LogisticsBean implements Serializable {
        /**
         * The tracking block's field is logisticCompanyName, while the info block uses
         * logisticsCompanyName, so the two are read through different getters.
         */
        private String logisticCompanyName;
        private String logisticNo;
        public String getLogisticCompanyName() { return logisticCompanyName; }
        public String getLogisticNo() { return logisticNo; }
    }
    public static class LogisticsCompanyInfoBean implements Serializable {
        private String logisticsCompanyName;
        private String logisticsCompanyPhone;
        public String getLogisticsCompanyName() { return logisticsCompanyName; }
        public String getLogisticsCompanyPhone() { return logisticsCompanyPhone; }
        /**
         * These two fields sit after the getters but belong to the same info block.
         */
        private String logisticsAddress;
        private String receivingPoint;
        public String getLogisticsAddress() { return logisticsAddress; }
        public String getReceivingPoint() { return receivingPoint; }
    }
    public static class ShippingItemsBean implements Serializable {
        private String skuId;
        private String itemName;
        private String specDetails;
        private String pic;
        /**
         * itemNum is a primitive, so it reads as 0 when never set, while price is a BigDecimal and
         * stays null.
         */
        private int itemNum;
        private BigDecimal price;
        public String getSkuId() { return skuId; }
        public String getItemName() { return itemName; }
        public String getSpecDetails() { return specDetails; }
        public String getPic() { return pic; }
        public int getItemNum() { return itemNum; }
        public BigDecimal getPrice() { return price; }
    }
    public String getDeliverTime() { return deliverTime; }
    public LogisticsBean getLogistics() { return logistics; }
    public LogisticsCompanyInfoBean getLogisticsCompanyInfo() { return logisticsCompanyInfo; }
    public List<ShippingItemsBean> getShippingItems() { return shippingItems; }
    public List<ShippingItemsBean> getGiftItemList() { return giftItemList; }
}
