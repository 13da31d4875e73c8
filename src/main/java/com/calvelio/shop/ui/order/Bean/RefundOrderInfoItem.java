/*
 * Describes one order open to a return by reusing OrderDetailBean's supplier, price, state, item
 * and gift types, so those parts read the same way as in an order detail; fields have getters
 * only.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.util.List;

public class RefundOrderInfoItem implements Serializable {
    private String id;
    /**
     * Primitive int, so it reads 0 when not supplied.
     */
    private int deliverWay;
    private OrderDetailBean.SupplierBean supplier;
    private OrderDetailBean.TradePriceBean tradePrice;
    private OrderDetailBean.TradeStateBean tradeState;
    private List<OrderDetailBean.TradeItemsBean> tradeItems;
    private List<OrderDetailBean.GiftsBean> gifts;
    public String getId() { return id; }
    public int getDeliverWay() { return deliverWay; }
    public OrderDetailBean.SupplierBean getSupplier() { return supplier; }
    public OrderDetailBean.TradePriceBean getTradePrice() { return tradePrice; }
    public OrderDetailBean.TradeStateBean getTradeState() { return tradeState; }
    public List<OrderDetailBean.TradeItemsBean> getTradeItems() { return tradeItems; }
    public List<OrderDetailBean.GiftsBean> getGifts() { return gifts; }
}
