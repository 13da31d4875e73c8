/*
 * Event object that carries one live id string in a public, mutable field.
 */
package com.calvelio.shop.ui.live.Bean;

public class OpenLiveRoomEvent {
    public String liveId;

    public OpenLiveRoomEvent(String liveId) {
        this.liveId = liveId;
    }
}
