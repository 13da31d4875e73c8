/*
 * Empty holder that receivers can tell apart only by its class.
 */
package com.calvelio.shop.ui.home.event;

public class HomeMainCategoryNextEvent {

    public HomeMainCategoryNextEvent() {
    }
}
