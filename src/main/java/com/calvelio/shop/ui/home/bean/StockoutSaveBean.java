package com.calvelio.shop.ui.home.bean;

public class StockoutSaveBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
