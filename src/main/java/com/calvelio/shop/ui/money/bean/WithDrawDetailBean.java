/*
 * Holds a single withdrawal amount as a BigDecimal, so the value keeps its exact decimal places.
 */
package com.calvelio.shop.ui.money.bean;

import java.math.BigDecimal;

public class WithDrawDetailBean {
    private BigDecimal withdrawalAmount;
    public BigDecimal getWithdrawalAmount() { return withdrawalAmount; }
    public void setWithdrawalAmount(BigDecimal withdrawalAmount) { this.withdrawalAmount = withdrawalAmount; }
}
