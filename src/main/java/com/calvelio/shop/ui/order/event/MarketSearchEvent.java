/*
 * Carries the search key that the receiving fragment searches with.
 */
package com.calvelio.shop.ui.order.event;

/**
 * 让市集fragment进行搜索
 */
public class MarketSearchEvent {
    public String key;

    public MarketSearchEvent(String key) {
        this.key = key;
    }
}
