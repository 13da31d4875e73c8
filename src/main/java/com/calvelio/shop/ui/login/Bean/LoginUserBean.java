/*
 * Holds the signed-in user as returned by the login calls: customer id, account name, WeChat open
 * id, token, a nested customer detail and the WeChat profile. It is Serializable so it can travel
 * as one value. PasswordLoginActivity.signIn reads its token, account name and customer id.
 * BindWechatActivity attaches the WeChat profile before signing in.
 */
package com.calvelio.shop.ui.login.Bean;

import java.io.Serializable;

public class LoginUserBean implements Serializable {
    private String customerId;
    private String accountName;
    private String openId;
    private String token;
    /**
     * The nested type must stay Serializable too. Java serialization writes every non-transient
     * field and throws NotSerializableException for a field whose class is not Serializable.
     */
    private CustomerDetailBean customerDetail;
    private WeChatLoginUserBean.InfoBean weChatUserInfo;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public CustomerDetailBean getCustomerDetail() { return customerDetail; }
    public void setCustomerDetail(CustomerDetailBean customerDetail) { this.customerDetail = customerDetail; }
    public WeChatLoginUserBean.InfoBean getWeChatUserInfo() { return weChatUserInfo; }
    public void setWeChatUserInfo(WeChatLoginUserBean.InfoBean weChatUserInfo) { this.weChatUserInfo = weChatUserInfo; }
    public static class CustomerDetailBean implements Serializable {
        private String customerName;
        private String contactPhone;
        public String getCustomerName() { return customerName; }
        public void setCustomerName(String customerName) { this.customerName = customerName; }
        public String getContactPhone() { return contactPhone; }
        public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    }
}
