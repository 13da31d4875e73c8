/*
 * Holds the fields sent when a customer commits a payment password: customer id, verification
 * code, the new password, a forgot-password flag and warehouse data. The getters and setters store
 * values without any checks, so a field that is never set stays null, or false for the flag.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class CommitPayPwdBean {
    /**
     * 客户id
     */
    private String customerId;
    /**
     * 验证码
     */
    private String verifyCode;
    /**
     * 提交支付密码
     */
    private String customerPayPassword;
    /**
     * 是否忘记密码
     */
    private boolean isForgetPassword;
    /**
     * 仓库id
     */
    private String wareId;
    /**
     * 传值是否需要匹配仓库
     */
    private String matchWareHouseFlag;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getCustomerPayPassword() {
        return customerPayPassword;
    }

    public void setCustomerPayPassword(String customerPayPassword) {
        this.customerPayPassword = customerPayPassword;
    }

    public boolean getIsForgetPassword() {
        return isForgetPassword;
    }

    public void setIsForgetPassword(boolean forgetPassword) {
        isForgetPassword = forgetPassword;
    }

    public String getWareId() {
        return wareId;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    /**
     * Unlike SetPayPwdBean, this class holds the warehouse id and the match flag as strings rather
     * than as int and boolean, so callers pass them here as text.
     */
    public String getMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(String matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }
}
