package com.calvelio.shop.ui.mine.Bean;

/**
 * Both fields are null until set; nothing here checks the URL.
 */
public class ContractVideoBean {
    private String videoUrl;
    private String title;
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
