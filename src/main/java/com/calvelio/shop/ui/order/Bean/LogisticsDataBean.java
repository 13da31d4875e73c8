/*
 * Holds an order's shipping status, a carrier info block and a list of shipments, each with its
 * id, time, tracking block, shipped items and gift items. The tracking and carrier info blocks
 * reuse LogisticInfoDetailBean's types. The item types here are separate and carry only sku,
 * picture and count.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsDataBean implements Serializable {
    private String status;
    private LogisticInfoDetailBean.LogisticsCompanyInfoBean logisticsCompanyInfo;
    private List<TradeDeliverBean> tradeDeliver;
    public static class TradeDeliverBean implements Serializable {
        private String deliverId;
        private String deliverTime;
        private LogisticInfoDetailBean.LogisticsBean logistics;
        private List<ShippingItemsBean> shippingItems;
        /**
         * Gifts use their own type with the same three fields as ShippingItemsBean, so the two
         * lists cannot share one typed list without mapping.
         */
        private List<GiftItemListBean> giftItemList;
        public static class ShippingItemsBean implements Serializable {
            private String skuId;
            private String pic;
            /**
             * A primitive count reads as 0 when never set.
             */
            private int itemNum;
            public String getSkuId() { return skuId; }
            public String getPic() { return pic; }
            public int getItemNum() { return itemNum; }
        }
        public static class GiftItemListBean implements Serializable {
            private String skuId;
            private String pic;
            private int itemNum;
            public String getSkuId() { return skuId; }
            public String getPic() { return pic; }
            public int getItemNum() { return itemNum; }
        }
        public String getDeliverId() { return deliverId; }
        public String getDeliverTime() { return deliverTime; }
        public LogisticInfoDetailBean.LogisticsBean getLogistics() { return logistics; }
        public List<ShippingItemsBean> getShippingItems() { return shippingItems; }
        public List<GiftItemListBean> getGiftItemList() { return giftItemList; }
    }
    public String getStatus() { return status; }
    public LogisticInfoDetailBean.LogisticsCompanyInfoBean getLogisticsCompanyInfo() { return logisticsCompanyInfo; }
    /**
     * Returns the stored list as is, or null when it was never set, so callers check before
     * iterating.
     */
    public List<TradeDeliverBean> getTradeDeliver() { return tradeDeliver; }
}
