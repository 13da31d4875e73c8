/*
 * Holds the fields of a request for a page of recommended videos: a customer id, a page number and
 * size, and a list of video ids.
 */
package com.calvelio.shop.ui.video.bean;

import java.util.List;
import java.util.ArrayList;

public class RequestRecommendedVideoBean {
    private String customerId;
    private int pageNumber;
    private int pageSize;
    /**
     * Starts as an empty list, so the getter returns a usable list until setVideoIds replaces it;
     * the same list is handed out, so adding to it changes the request.
     */
    private List<String> videoIds = new ArrayList<>();

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getVideoIds() {
        return videoIds;
    }

    public void setVideoIds(List<String> videoIds) {
        this.videoIds = videoIds;
    }
}
