/*
 * Same shape as HomeTabUpdateEvent but a separate class, so code typed for one does not accept the
 * other.
 */
package com.calvelio.shop.ui.home.event;

public class HomeTabUpdateEvent1 {
    public int type;

    public HomeTabUpdateEvent1(int type) {
        this.type = type;
    }
}
