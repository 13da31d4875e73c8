/*
 * Holds one int status, and the class puts no limits on its value.
 */
package com.calvelio.shop.ui.home.event;

public class AnimatEvent {
    public int status;

    public AnimatEvent(int status) {
        this.status = status;
    }
}
