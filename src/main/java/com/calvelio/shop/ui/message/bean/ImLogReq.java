/*
 * Holds an account, an error code, an error message and a sign string as plain get/set properties;
 * the class itself neither fills nor checks any of them.
 */
package com.calvelio.shop.ui.message.bean;

public class ImLogReq {
    private String account;
    private String errorCode;
    private String errorMessage;
    private String sign;
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getErrorCode() { return errorCode; }
    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
}
