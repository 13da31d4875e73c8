/*
 * Holds a single balance, kept as a BigDecimal so its decimal places stay exact.
 */
package com.calvelio.shop.ui.money.bean;

import java.math.BigDecimal;

public class UserMoneyInfoBean {
    private BigDecimal balance;
    public BigDecimal getBalance() { return balance; }
    public void setBalance(BigDecimal balance) { this.balance = balance; }
}
