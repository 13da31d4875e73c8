/*
 * Carries a customer id, a coverFollowCustomerId and a store id; the last two have the same names
 * and types as fields of each VideoListBean content entry.
 */
package com.calvelio.shop.ui.video.bean;

public class VideoFollowBean {
    private String customerId;
    private String coverFollowCustomerId;
    /**
     * Integer, not int, so it stays null until set.
     */
    private Integer storeId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCoverFollowCustomerId() {
        return coverFollowCustomerId;
    }

    public void setCoverFollowCustomerId(String coverFollowCustomerId) {
        this.coverFollowCustomerId = coverFollowCustomerId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
