/*
 * Carries the data of a withdrawal request: who asks (id, name and phone), how much, and the pay
 * password, with every field set separately.
 */
package com.calvelio.shop.ui.money.bean;

import java.math.BigDecimal;

public class WithDrawParam {
    private String customerId;
    private String customerName;
    private String customerPhone;
    /**
     * A BigDecimal, unlike the string dealPrice of UserMoneyPlayInfoBean records, so a screen
     * filling it in from text must parse that text first.
     */
    private BigDecimal dealPrice;
    private String payPassword;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getCustomerPhone() { return customerPhone; }
    public void setCustomerPhone(String customerPhone) { this.customerPhone = customerPhone; }
    public BigDecimal getDealPrice() { return dealPrice; }
    public void setDealPrice(BigDecimal dealPrice) { this.dealPrice = dealPrice; }
    public String getPayPassword() { return payPassword; }
    public void setPayPassword(String payPassword) { this.payPassword = payPassword; }
}
