/*
 * Carries a single ImgDetectProduct and a list of them side by side; nothing here ties the two
 * together, so callers choose which one to read.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class ImgDetectResponse {

    private ImgDetectProduct productInfo;
    /**
     * This stays null until set, and the getter returns the stored list reference itself.
     */
    private List<ImgDetectProduct> productInfoList;

    public ImgDetectProduct getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ImgDetectProduct productInfo) {
        this.productInfo = productInfo;
    }

    public List<ImgDetectProduct> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<ImgDetectProduct> productInfoList) {
        this.productInfoList = productInfoList;
    }
}
