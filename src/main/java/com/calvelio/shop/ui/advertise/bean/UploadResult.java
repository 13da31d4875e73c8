/*
 * Result bean holding one url string, null until setUrl runs.
 */
package com.calvelio.shop.ui.advertise.bean;

public class UploadResult {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
