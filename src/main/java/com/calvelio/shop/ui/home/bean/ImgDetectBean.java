/*
 * Holds one image-detection record: a local image path, a product name and a detection time, read
 * and written through plain accessors that do no checks.
 */
package com.calvelio.shop.ui.home.bean;

public class ImgDetectBean  {

    private String imgLocalPath;
    private String productName;
    /**
     * The time is a primitive long, so an unset time reads as 0 rather than null.
     */
    private long imgDetectTime;

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getImgDetectTime() {
        return imgDetectTime;
    }

    public void setImgDetectTime(long imgDetectTime) {
        this.imgDetectTime = imgDetectTime;
    }
}
