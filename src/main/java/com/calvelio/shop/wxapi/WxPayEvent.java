/*
 * Event that WXEntryActivity posts on EventBus after a successful mini program payment.
 */
package com.calvelio.shop.wxapi;

public class WxPayEvent {
    public boolean isPay;

    public WxPayEvent(boolean isPay){
        this.isPay=isPay;
    }
}
