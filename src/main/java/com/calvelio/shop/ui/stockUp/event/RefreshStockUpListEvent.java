/*
 * Event object that carries a wareId string. A subscribed StockFragment reloads only when this id
 * equals its own wareId.
 */
package com.calvelio.shop.ui.stockUp.event;

public class RefreshStockUpListEvent {
    public String wareId;
    public RefreshStockUpListEvent(String wareId) {
        this.wareId = wareId;
    }
}
