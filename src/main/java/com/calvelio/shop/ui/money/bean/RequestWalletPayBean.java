/*
 * Fields for a wallet payment, passed to UserMoneyInfoContract.Presenter.walletPay. Every field is
 * a String that starts as null. The class only stores what callers set, with no checks, so filling
 * in the required values is the caller's job.
 */
package com.calvelio.shop.ui.money.bean;

public class RequestWalletPayBean {

    private String parentId;
    private String channelItemId;
    private String channelType;
    private String payPassword;
    private String tid;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelItemId() {
        return channelItemId;
    }

    public void setChannelItemId(String channelItemId) {
        this.channelItemId = channelItemId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
