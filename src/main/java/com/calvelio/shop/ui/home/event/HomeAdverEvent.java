/*
 * Holds a single int marketId, set in the constructor and left public.
 */
package com.calvelio.shop.ui.home.event;

public class HomeAdverEvent {
    public int marketId;

    public HomeAdverEvent(int marketId) {
        this.marketId = marketId;
    }
}
