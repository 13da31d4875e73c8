/*
 * Holds the inputs of an SMS code request: the patchca value and its uuid, the account, a
 * warehouse id and a warehouse-match flag, each behind a plain getter and setter with no checks.
 */
package com.calvelio.shop.ui.login.Bean;

public class RegiestGetSmsCodeBean {


    private String patchca;

    /**
     * 验证码唯一标识
     */
    private String uuid;
    /**
     * 仓库id
     */
    private int wareId;
    /**
     * 是否有仓库
     */
    private Boolean matchWareHouseFlag;
    /**
     * 帐号（手机号）
     */
    private String customerAccount;

    public String getPatchca() {
        return patchca;
    }

    public void setPatchca(String patchca) {
        this.patchca = patchca;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    /**
     * Returns the wrapper Boolean, which is null until set; wareId, by contrast, is an int that
     * reads 0 when never assigned.
     */
    public Boolean getMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(Boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }
}
