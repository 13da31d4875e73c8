/*
 * Request data for binding a card to a wallet: the card's bank name, branch and code, the card
 * holder, a bound phone number and a verify code, plus the wallet id. All seven are plain strings
 * set one at a time, and nothing here checks that any of them is filled.
 */
package com.calvelio.shop.ui.money.bean;

public class RequestAddBankCardBean {
    private String bankBranch;
    private String bankCode;
    private String bankName;
    private String bindPhone;
    private String cardHolder;
    private String verifyCode;
    /**
     * The same wallet id key that RequestWalletIdBean and RequestDETBankCardBean carry.
     */
    private String walletId;
    public String getBankBranch() { return bankBranch; }
    public void setBankBranch(String bankBranch) { this.bankBranch = bankBranch; }
    public String getBankCode() { return bankCode; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBindPhone() { return bindPhone; }
    public void setBindPhone(String bindPhone) { this.bindPhone = bindPhone; }
    public String getCardHolder() { return cardHolder; }
    public void setCardHolder(String cardHolder) { this.cardHolder = cardHolder; }
    public String getVerifyCode() { return verifyCode; }
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
    public String getWalletId() { return walletId; }
    public void setWalletId(String walletId) { this.walletId = walletId; }
}
