/*
 * Carries a customer's display name and head image string as two independent mutable fields, each
 * null until its setter is called.
 */
package com.calvelio.shop.ui.home.bean;

public class CustomerInfo {
    private String customerName;
    private String headImg;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
