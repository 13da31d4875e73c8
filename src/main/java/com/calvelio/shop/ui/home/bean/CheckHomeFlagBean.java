package com.calvelio.shop.ui.home.bean;

public class CheckHomeFlagBean {
    private Boolean flag;

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
