/*
 * Same shape as AnimatEvent, with a single unchecked int status field.
 */
package com.calvelio.shop.ui.home.event;

public class AnimationEvent {
    public int status;

    public AnimationEvent(int status) {
        this.status = status;
    }
}
