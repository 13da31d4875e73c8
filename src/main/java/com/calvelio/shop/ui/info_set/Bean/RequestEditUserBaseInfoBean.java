/*
 * The request body for UserBaseInfoPresenter.editUserBaseInfo: the customer name and headImg, both
 * plain Strings that may be null.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class RequestEditUserBaseInfoBean {
    private String customerName;
    private String headImg;
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
}
