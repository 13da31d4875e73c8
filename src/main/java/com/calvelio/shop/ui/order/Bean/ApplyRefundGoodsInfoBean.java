/*
 * Holds a returnable order read from a response: its id, activity type, the amounts that may be
 * returned, a price block and the order lines. Every amount is a BigDecimal, so money keeps exact
 * decimal values. TradePriceBean and TradeItemsBean are the same types AddRefundBean takes when a
 * return is built from this data.
 */
package com.calvelio.shop.ui.order.Bean;

import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ApplyRefundGoodsInfoBean implements Serializable {
    private String id;
    private String activityType;
    /**
     * Amount fields are null until filled, so callers must check them before doing arithmetic.
     */
    private BigDecimal canReturnPrice;
    private BigDecimal canReturnBalance;
    private BigDecimal balanceReturnPrice;
    private TradePriceBean tradePrice;
    private List<TradeItemsBean> tradeItems;
    /**
     * Here balanceReturnPrice has only a setter, while the outer field of the same name has only a
     * getter.
     */
    public static class TradePriceBean implements Serializable {
        private BigDecimal totalPrice;
        private BigDecimal balanceReturnPrice;
        private BigDecimal packingPrice;
        public BigDecimal getTotalPrice() { return totalPrice; }
        public BigDecimal getPackingPrice() { return packingPrice; }
        public void setBalanceReturnPrice(BigDecimal balanceReturnPrice) { this.balanceReturnPrice = balanceReturnPrice; }
    }
    /** An order line as /return/devanning/trade/{tid} gives it (the order line bean of the checkout), sent back as a return item. */
    public static class TradeItemsBean extends PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.GiftsBean implements Serializable {
        /**
         * Null until filled; each entry's return flag can be set before the line is sent back.
         */
        private List<InventoryDetailSamountTradeVO> inventoryDetailSamountTrades;
        public List<InventoryDetailSamountTradeVO> getInventoryDetailSamountTrades() { return inventoryDetailSamountTrades; }
    }
    public String getId() { return id; }
    public String getActivityType() { return activityType; }
    public BigDecimal getCanReturnPrice() { return canReturnPrice; }
    public BigDecimal getCanReturnBalance() { return canReturnBalance; }
    public BigDecimal getBalanceReturnPrice() { return balanceReturnPrice; }
    public TradePriceBean getTradePrice() { return tradePrice; }
    /**
     * Returns the stored list itself, or null when absent; no copy is made.
     */
    public List<TradeItemsBean> getTradeItems() { return tradeItems; }
}
