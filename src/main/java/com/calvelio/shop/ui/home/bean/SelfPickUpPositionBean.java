package com.calvelio.shop.ui.home.bean;

public class SelfPickUpPositionBean {
    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
