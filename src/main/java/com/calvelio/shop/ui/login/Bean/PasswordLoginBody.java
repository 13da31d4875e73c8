/*
 * Request body for password login. PasswordLoginActivity.login fills the account with the checked
 * phone and the password with the raw field text, then calls userLogin.
 */
package com.calvelio.shop.ui.login.Bean;

public class PasswordLoginBody {
    private String customerAccount;
    private String customerPassword;
    public String getCustomerAccount() { return customerAccount; }
    public void setCustomerAccount(String customerAccount) { this.customerAccount = customerAccount; }
    public String getCustomerPassword() { return customerPassword; }
    public void setCustomerPassword(String customerPassword) { this.customerPassword = customerPassword; }
}
