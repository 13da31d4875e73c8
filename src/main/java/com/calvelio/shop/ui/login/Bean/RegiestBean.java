/*
 * Carries the values of a registration or password-reset request: account, id, password, register
 * type, verification code, employee code, inviter account and a forget-password switch. Each field
 * has a plain getter and setter with no validation, so empty or null values pass through
 * unchanged.
 */
package com.calvelio.shop.ui.login.Bean;

public class RegiestBean {
    private String customerAccount;
    private String customerId;
    private String customerPassword;
    /**
     * Held as a String, so the set of accepted register types is not enforced here.
     */
    private String customerRegisterType;
    private String verifyCode;
    private String employeeCode;
    /**
     * Exposed as isForgetPassword() and setForgetPassword(), so JavaBeans-style tools see a
     * property named forgetPassword; it reads false until set.
     */
    private boolean isForgetPassword;
    /**
     * 邀请人手机号
     */
    private String inviteeAccount;

    public String getInviteeAccount() {
        return inviteeAccount;
    }

    public void setInviteeAccount(String inviteeAccount) {
        this.inviteeAccount = inviteeAccount;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public boolean isForgetPassword() {
        return isForgetPassword;
    }

    public void setForgetPassword(boolean forgetPassword) {
        isForgetPassword = forgetPassword;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public String getCustomerPassword() {
        return customerPassword;
    }

    public void setCustomerPassword(String customerPassword) {
        this.customerPassword = customerPassword;
    }

    public String getCustomerRegisterType() {
        return customerRegisterType;
    }

    public void setCustomerRegisterType(String customerRegisterType) {
        this.customerRegisterType = customerRegisterType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
