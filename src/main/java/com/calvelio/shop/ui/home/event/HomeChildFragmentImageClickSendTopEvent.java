/*
 * Carries one int index; no bounds are checked, so receivers must validate it.
 */
package com.calvelio.shop.ui.home.event;

public class HomeChildFragmentImageClickSendTopEvent {
    public int index;

    public HomeChildFragmentImageClickSendTopEvent(int index) {
        this.index = index;
    }
}
