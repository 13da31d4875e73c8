/*
 * A request holder with a single roomId String and no logic.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class RequestLiveRoom {
    private String roomId;
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
}
