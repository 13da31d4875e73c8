/*
 * Holds a customer's basic profile: id, name, account, head image, VIP flag and employee id. It
 * implements Serializable, and since its fields are only String and int, an instance can be
 * written and read with Java object serialization.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String customerId;
    private String customerName;
    private String customerAccount;
    private String headImg;
    /**
     * vipFlag is an int, not a boolean, so callers compare it to int values; it reads 0 until set.
     */
    private int vipFlag;
    private String employeeId;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getCustomerAccount() { return customerAccount; }
    public void setCustomerAccount(String customerAccount) { this.customerAccount = customerAccount; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public int getVipFlag() { return vipFlag; }
    public void setVipFlag(int vipFlag) { this.vipFlag = vipFlag; }
    public String getEmployeeId() { return employeeId; }
    public void setEmployeeId(String employeeId) { this.employeeId = employeeId; }
}
