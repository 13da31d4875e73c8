/*
 * Holds one person's display data, a nikeName string and a face image URL, each with a getter and
 * setter.
 */
package com.calvelio.shop.ui.live.Bean;

public class LivePeopleBean {
    private String nikeName;
    private String faceUrl;

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
