/*
 * Holds a list of orders, each with a supplier, a price block and items. It reuses
 * OrderDetailBean's supplier and price types, and each item exposes only its picture.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.util.List;

public class CheckOrderBean implements Serializable {
    /**
     * Null until filled, and the outer class has no getter for it; only the nested types are
     * readable.
     */
    private List<TradeVOList> tradeVOList;
    public static class TradeVOList implements Serializable {
        private OrderDetailBean.SupplierBean supplier;
        private OrderDetailBean.TradePriceBean tradePrice;
        private List<TradeItem> tradeItems;
        public OrderDetailBean.SupplierBean getSupplier() { return supplier; }
        public OrderDetailBean.TradePriceBean getTradePrice() { return tradePrice; }
        public List<TradeItem> getTradeItems() { return tradeItems; }
    }
    public static class TradeItem implements Serializable {
        private String pic;
        public String getPic() { return pic; }
    }
}
