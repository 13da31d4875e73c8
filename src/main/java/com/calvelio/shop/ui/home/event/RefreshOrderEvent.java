/*
 * Holds no fields, so it carries no order id or status value.
 */
package com.calvelio.shop.ui.home.event;

/**
 * 订单状态
 */
public class RefreshOrderEvent {

    public RefreshOrderEvent() {
    }
}
