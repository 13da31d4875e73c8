/*
 * Holds the parameters of one paged live hall request: a page number and size, a store id and a
 * room name.
 */
package com.calvelio.shop.ui.live.Bean;

public class GetLiveHallRequest {
    /**
     * Both page values stay 0 unless set, and nothing here checks that they are positive.
     */
    private int pageNum;
    private int pageSize;
    private int storeId;
    /**
     * Null until set.
     */
    private String roomName;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
