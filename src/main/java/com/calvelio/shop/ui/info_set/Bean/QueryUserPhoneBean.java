/*
 * Holds a single customer account value, which the field note gives as the phone number, with a
 * plain getter and setter.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class QueryUserPhoneBean {
    /**
     * 客户手机号
     */
    private String customerAccount;

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }
}
