/*
 * Callback contract for left and right scrolling, where neither method takes arguments or returns
 * a value.
 */
package com.calvelio.shop.ui.home.event;

public interface HomeNativeScroll {

    void leftScroll();
    void rightScroll();
}
