package com.calvelio.shop.ui.home.bean;

public class AddUserWalletBean {
    private String walletId;

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
