package com.calvelio.shop.ui.home.bean;

public class StockoutVerifyByGoodInfoIdDetailBean {
    private Boolean flag;

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
