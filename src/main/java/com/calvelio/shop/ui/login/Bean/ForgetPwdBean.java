/*
 * Request data for a password reset: account, customer id, password, verification code and a
 * forgetPassword flag, each with a getter and setter.
 */
package com.calvelio.shop.ui.login.Bean;

public class ForgetPwdBean {
    private String customerAccount;
    private String customerId;
    private String customerPassword;
    /**
     * Primitive boolean, so it reads false until set. Its getter is named getForgetPassword, not
     * isForgetPassword.
     */
    private boolean forgetPassword;
    private String verifyCode;
    public String getCustomerAccount() { return customerAccount; }
    public void setCustomerAccount(String customerAccount) { this.customerAccount = customerAccount; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getCustomerPassword() { return customerPassword; }
    public void setCustomerPassword(String customerPassword) { this.customerPassword = customerPassword; }
    public boolean getForgetPassword() { return forgetPassword; }
    public void setForgetPassword(boolean forgetPassword) { this.forgetPassword = forgetPassword; }
    public String getVerifyCode() { return verifyCode; }
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
}
