/*
 * The reply UserBaseInfoPresenter.getUserBaseInfo reads: name, account and head image.
 * RequestEditUserBaseInfoBean has no account field, so an edit sends only the name and head image.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class UserBaseInfoBean {
    private String customerName;
    private String customerAccount;
    private String headImg;
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getCustomerAccount() { return customerAccount; }
    public void setCustomerAccount(String customerAccount) { this.customerAccount = customerAccount; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
}
