/*
 * Holds one live hall entry, whether it comes in a list page, as a main entry or inside a room
 * info response: ids, a status, the room name, image and media URLs, a store id, a like count and
 * a flag.
 */
package com.calvelio.shop.ui.live.Bean;

import java.io.Serializable;

/**
 * Serializable, so an instance can go through Java serialization, for example as an Intent extra;
 * every field is a primitive or a String, so the whole object serializes.
 */
public class LiveHallBean implements Serializable {
    private int liveId;
    private int liveRoomId;
    private int liveStatus;
    private String roomName;
    private String coverUrl;
    private String faceUrl;
    /**
     * Kept as text here, while GetLiveHallRequest holds storeId as an int, so code moving a value
     * between them must convert it.
     */
    private String storeId;
    /**
     * A String, not a number, so it must be parsed before any sum or numeric comparison.
     */
    private String likeNum;
    private String mediaUrl;
    private int sysFlag;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }
}
