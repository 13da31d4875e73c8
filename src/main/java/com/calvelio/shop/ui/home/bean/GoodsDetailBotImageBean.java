package com.calvelio.shop.ui.home.bean;

public class GoodsDetailBotImageBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
