/*
 * Has no fields; a receiver learns only the event's type.
 */
package com.calvelio.shop.ui.stockUp.bean;

public class StockUpRefreshEvent {

    public StockUpRefreshEvent() {
    }

}
