/*
 * Request body for logging in by SMS code, carrying the account and the verification code as plain
 * strings with no validation.
 */
package com.calvelio.shop.ui.login.Bean;

public class SmsCodeLoginBody {

    /**
     * customerAccount : 1234567890
     * verificationCode : 123456
     */

    private String customerAccount;
    /**
     * Kept as a String, so leading zeros in a code such as 012345 survive.
     */
    private String verificationCode;

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
