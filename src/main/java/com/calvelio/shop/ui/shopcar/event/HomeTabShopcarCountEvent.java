package com.calvelio.shop.ui.shopcar.event;

/**
 * Posted with the cart's goods count, for the Cart tab's badge.
 */
public class HomeTabShopcarCountEvent {
    /**
     * Boxed, so the count can be null. Readers must check for null before unboxing it for the
     * badge.
     */
    private Integer count;

    public HomeTabShopcarCountEvent(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }
}
