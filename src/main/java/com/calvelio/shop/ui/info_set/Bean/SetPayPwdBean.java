/*
 * Holds the request fields for setting or changing a payment password: the phone account, a
 * forgot-password flag, an int warehouse id and a boolean saying whether the warehouse must be
 * matched. The accessors are plain and do no checks.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class SetPayPwdBean {



    /**
     * 手机号码
     */
    private String customerAccount;
    /**
     * 是否忘记密码
     */
    private boolean isForgetPassword;
    /**
     * 仓库id
     */
    private int wareId;
    /**
     * 传值是否需要匹配仓库
     */
    private boolean matchWareHouseFlag;

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    /**
     * Both flags are false and wareId is 0 until their setters are called.
     */
    public boolean isIsForgetPassword() {
        return isForgetPassword;
    }

    public void setIsForgetPassword(boolean isForgetPassword) {
        this.isForgetPassword = isForgetPassword;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }
}
