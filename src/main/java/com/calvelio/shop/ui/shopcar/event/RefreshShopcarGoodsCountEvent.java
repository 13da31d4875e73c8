/*
 * Carries one public int count, which the constructor sets.
 */
package com.calvelio.shop.ui.shopcar.event;

public class RefreshShopcarGoodsCountEvent {
    public int count;
    public RefreshShopcarGoodsCountEvent(int count) {
        this.count = count;
    }
}
