/*
 * Carries one public int index chosen by the poster, with no range check here.
 */
package com.calvelio.shop.ui.video.event;

public class ChangeFragmentEvent {

    public int index;

    public ChangeFragmentEvent(int index) {
        this.index = index;
    }
}
