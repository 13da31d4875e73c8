/*
 * Holds no data, so receivers get no order or amount from it.
 */
package com.calvelio.shop.ui.home.event;

/**
 * 用户支付成功
 */
public class PaySuccessEvent {

    public PaySuccessEvent() {
    }
}
