package com.calvelio.shop.ui.home.bean;

public class FirstPageMagicVersionBean {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
