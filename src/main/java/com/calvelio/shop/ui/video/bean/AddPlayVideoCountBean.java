/*
 * Holds the customer id and video id that addPlayVideoCount in the click contract takes as its
 * request body.
 */
package com.calvelio.shop.ui.video.bean;

public class AddPlayVideoCountBean {

    private String customerId;
    private String videoId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
