/*
 * Carries only a wallet id; SelectWithDrawBankBottomDialog sends it to fetch the card list.
 */
package com.calvelio.shop.ui.money.bean;

public class RequestWalletIdBean {
    private String walletId;
    public String getWalletId() { return walletId; }
    public void setWalletId(String walletId) { this.walletId = walletId; }
}
