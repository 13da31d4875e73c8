/*
 * Carries a live id, which is set in the constructor and held in a public field.
 */
package com.calvelio.shop.ui.home.bean;

public class LiveActivityFinshEvent {
    public int liveId;

    public LiveActivityFinshEvent(int liveId) {
        this.liveId = liveId;
    }
}
