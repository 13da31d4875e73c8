/*
 * Mutable request holder with a private field, a getter and a setter for each value. The setters
 * store what they are given without any checks, so callers must fill in every value the receiver
 * needs before the object is used. Object fields stay null and int fields stay 0 until they are
 * set.
 */
package com.calvelio.shop.ui.live.Bean;

public class RequestCreateLiveBean {

    /**
     * Boxed Integer, so unlike the int fields it stays null until setEnableFlag is called.
     * getEnableFlag can then return null, and unboxing that result into an int would throw
     * NullPointerException.
     */
    private Integer enableFlag;
    private String roomName;

    private String faceUrl;
    private String sourceChannel;
    private String anchorName;
    private String notification;
    private String coverUrl;
    /**
     * Primitive int, like sysFlag below, so a request built without calling the setter carries 0
     * rather than no value.
     */
    private int liveRoomId;
    private int sysFlag;


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public int getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public Integer getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(Integer enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
