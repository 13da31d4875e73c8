/*
 * Holds the bank card list that SelectWithDrawBankBottomDialog asks for: one list of bound cards,
 * each with a bank branch, bank code, bank name and wallet id as strings. The dialog copies the
 * list's entries into its own list and treats a null body or a null list as no cards.
 */
package com.calvelio.shop.ui.money.bean;

import java.util.List;

public class BankCardListBean {
    private List<BindBankCardVoListBean> bindBankCardVoList;
    public List<BindBankCardVoListBean> getBindBankCardVoList() { return bindBankCardVoList; }
    public void setBindBankCardVoList(List<BindBankCardVoListBean> bindBankCardVoList) { this.bindBankCardVoList = bindBankCardVoList; }
    /**
     * One bound card. The dialog hands these to its adapter in the order the list holds them.
     */
    public static class BindBankCardVoListBean {
        private String bankBranch;
        private String bankCode;
        private String bankName;
        private String walletId;
        public String getBankBranch() { return bankBranch; }
        public void setBankBranch(String bankBranch) { this.bankBranch = bankBranch; }
        public String getBankCode() { return bankCode; }
        public void setBankCode(String bankCode) { this.bankCode = bankCode; }
        public String getBankName() { return bankName; }
        public void setBankName(String bankName) { this.bankName = bankName; }
        public String getWalletId() { return walletId; }
        public void setWalletId(String walletId) { this.walletId = walletId; }
    }
}
