/*
 * Carries one int type, and the class defines no allowed values for it.
 */
package com.calvelio.shop.ui.home.event;

public class HomeTabUpdateEvent {
    public int type;

    public HomeTabUpdateEvent(int type) {
        this.type = type;
    }
}
