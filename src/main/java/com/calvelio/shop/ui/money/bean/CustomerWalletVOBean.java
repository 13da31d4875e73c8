/*
 * Describes one wallet: its id, its owner's id and account, and its balance as a BigDecimal, so
 * amounts keep exact decimal places. WithDrawRecordBean embeds it as customerWallet, so it must
 * stay Serializable for a record to be serialized whole.
 */
package com.calvelio.shop.ui.money.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomerWalletVOBean implements Serializable {
    private String walletId;
    private String customerId;
    private String customerAccount;
    private BigDecimal balance;
    public String getWalletId() { return walletId; }
    public void setWalletId(String walletId) { this.walletId = walletId; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getCustomerAccount() { return customerAccount; }
    public void setCustomerAccount(String customerAccount) { this.customerAccount = customerAccount; }
    public BigDecimal getBalance() { return balance; }
    public void setBalance(BigDecimal balance) { this.balance = balance; }
}
