/*
 * Same shape as HomeChildFragmentImageClickSendTopEvent, with one unchecked int index.
 */
package com.calvelio.shop.ui.home.event;

public class HomePageRocketClickSendTopEvent {
    public int index;

    public HomePageRocketClickSendTopEvent(int index) {
        this.index = index;
    }
}
