/*
 * Holds two image URLs for a live room, a cover and a face, each kept as a String with a plain
 * getter and setter.
 */
package com.calvelio.shop.ui.live.Bean;

public class LiveRoomImageBean {
    private String coverUrl;
    private String faceUrl;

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
}
