/*
 * Holds one page of a user's order list: totalPages and a list of ContentBean orders. Each order
 * mixes its own flags, counts and BigDecimal totals with parts reused from OrderDetailBean
 * (consignee, supplier, pay info, price, gifts). Its own slimmer TradeStateBean and TradeItemsBean
 * share names with OrderDetailBean's nested types, so code must import the right one. Only
 * sortFlag and waitTransport have setters; everything else is read-only.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class UserOrderDataBean implements Serializable {
    /**
     * Primitive int, so it reads 0 when the source omits it.
     */
    private int totalPages;
    private List<ContentBean> content;
    public static class ContentBean implements Serializable {
        private String id;
        private String activityType;
        private String logistics;
        private String logistics100;
        private String orderTimeOut;
        private String shopName;
        private long storeId;
        private int deliverWay;
        private int goodsTotalNum;
        private int orderEvaluateCount;
        /**
         * One of only two fields that can be changed after loading, so code can set an order's
         * sortFlag in place.
         */
        private int sortFlag;
        /**
         * getTids() returns the held array, so writing into it changes this order's ids, and it is
         * null when not supplied.
         */
        private String[] tids;
        private boolean canReturnFlag;
        private boolean mergFlag;
        private boolean orderCanEvaluate;
        private boolean presellFlag;
        private boolean showUploadCcbPayImage;
        /**
         * Has only a setter, so it can be written but not read through this class.
         */
        private boolean waitTransport;
        /**
         * BigDecimal keeps these totals exact; compare them with compareTo, because equals also
         * checks scale.
         */
        private BigDecimal allOrderPrice;
        private BigDecimal balancePrice;
        private List<String> tradeItemPic;
        private OrderDetailBean.ConsigneeBean consignee;
        private OrderDetailBean.SupplierBean supplier;
        private OrderDetailBean.PayInfoBean payInfo;
        private OrderDetailBean.TradePriceBean tradePrice;
        private NetWorkVOBean netWorkVO;
        private TradeStateBean tradeState;
        private List<TradeItemsBean> tradeItems;
        private List<OrderDetailBean.GiftsBean> gifts;
        /**
         * Network address and pickup note strings, both null when the source omits them.
         */
        public static class NetWorkVOBean implements Serializable {
            private String networkAddress;
            private String pickNote;
            public String getNetworkAddress() { return networkAddress; }
            public String getPickNote() { return pickNote; }
        }
        /**
         * Has the same fields as OrderDetailBean.TradeStateBean apart from obsoleteReason, but is
         * a separate class, so an instance of one cannot be assigned to the other.
         */
        public static class TradeStateBean implements Serializable {
            private String auditState;
            private String flowState;
            private String payState;
            private String deliverStatus;
            private String createTime;
            private String endTime;
            public String getAuditState() { return auditState; }
            public String getFlowState() { return flowState; }
            public String getPayState() { return payState; }
            public String getDeliverStatus() { return deliverStatus; }
            public String getCreateTime() { return createTime; }
            public String getEndTime() { return endTime; }
        }
        /**
         * Carries skuId, name, picture, count, a String price and devanningId only, with no
         * setters, unlike OrderDetailBean.TradeItemsBean.
         */
        public static class TradeItemsBean implements Serializable {
            private String skuId;
            private String skuName;
            private String pic;
            private int num;
            /**
             * price is a String, so a line total needs parsing, such as new BigDecimal(price)
             * multiplied by num; a price of 2.50 with num 3 gives 7.50.
             */
            private String price;
            private String devanningId;
            public String getSkuId() { return skuId; }
            public String getSkuName() { return skuName; }
            public String getPic() { return pic; }
            public int getNum() { return num; }
            public String getPrice() { return price; }
            public String getDevanningId() { return devanningId; }
        }
        public String getId() { return id; }
        public String getActivityType() { return activityType; }
        public String getLogistics() { return logistics; }
        public String getLogistics100() { return logistics100; }
        public String getOrderTimeOut() { return orderTimeOut; }
        public String getShopName() { return shopName; }
        public long getStoreId() { return storeId; }
        public int getDeliverWay() { return deliverWay; }
        public int getGoodsTotalNum() { return goodsTotalNum; }
        public int getOrderEvaluateCount() { return orderEvaluateCount; }
        public int getSortFlag() { return sortFlag; }
        public void setSortFlag(int sortFlag) { this.sortFlag = sortFlag; }
        public String[] getTids() { return tids; }
        public boolean isCanReturnFlag() { return canReturnFlag; }
        public boolean isMergFlag() { return mergFlag; }
        public boolean isOrderCanEvaluate() { return orderCanEvaluate; }
        public boolean isPresellFlag() { return presellFlag; }
        public boolean isShowUploadCcbPayImage() { return showUploadCcbPayImage; }
        public void setWaitTransport(boolean waitTransport) { this.waitTransport = waitTransport; }
        public BigDecimal getAllOrderPrice() { return allOrderPrice; }
        public BigDecimal getBalancePrice() { return balancePrice; }
        public List<String> getTradeItemPic() { return tradeItemPic; }
        public OrderDetailBean.ConsigneeBean getConsignee() { return consignee; }
        public OrderDetailBean.SupplierBean getSupplier() { return supplier; }
        public OrderDetailBean.PayInfoBean getPayInfo() { return payInfo; }
        public OrderDetailBean.TradePriceBean getTradePrice() { return tradePrice; }
        public NetWorkVOBean getNetWorkVO() { return netWorkVO; }
        public TradeStateBean getTradeState() { return tradeState; }
        public List<TradeItemsBean> getTradeItems() { return tradeItems; }
        public List<OrderDetailBean.GiftsBean> getGifts() { return gifts; }
    }
    public int getTotalPages() { return totalPages; }
    public List<ContentBean> getContent() { return content; }
}
