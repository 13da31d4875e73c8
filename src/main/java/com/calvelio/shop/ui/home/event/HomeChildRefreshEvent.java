/*
 * Carries a single int mallId in a public field set by the constructor.
 */
package com.calvelio.shop.ui.home.event;

public class HomeChildRefreshEvent {

    public int mallId;
    public HomeChildRefreshEvent(int mallId) {
        this.mallId = mallId;
    }
}
