package com.calvelio.shop.ui.home.bean;

public class CheckHomeFlagBean {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
