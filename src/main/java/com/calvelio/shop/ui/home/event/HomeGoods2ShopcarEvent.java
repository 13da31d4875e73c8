/*
 * Fieldless class that, unlike AddGoods2ShopcarEvent, carries no id or count.
 */
package com.calvelio.shop.ui.home.event;

public class HomeGoods2ShopcarEvent {

    public HomeGoods2ShopcarEvent() {
    }
}
