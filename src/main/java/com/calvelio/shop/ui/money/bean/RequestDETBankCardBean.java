/*
 * Names one card of one wallet by its bank code and wallet id, the same two keys that each
 * BindBankCardVoListBean carries.
 */
package com.calvelio.shop.ui.money.bean;

public class RequestDETBankCardBean {
    private String bankCode;
    private String walletId;
    public String getBankCode() { return bankCode; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public String getWalletId() { return walletId; }
    public void setWalletId(String walletId) { this.walletId = walletId; }
}
