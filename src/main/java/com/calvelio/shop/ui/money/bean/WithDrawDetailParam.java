/*
 * Pairs a customer id with a wallet id as request data; both are strings, and neither is checked
 * here.
 */
package com.calvelio.shop.ui.money.bean;

public class WithDrawDetailParam {
    private String customerId;
    private String walletId;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getWalletId() { return walletId; }
    public void setWalletId(String walletId) { this.walletId = walletId; }
}
