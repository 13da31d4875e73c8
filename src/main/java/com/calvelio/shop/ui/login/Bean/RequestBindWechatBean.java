/*
 * Request body binding a phone to a WeChat account. BindWechatActivity fills the account and
 * verify code from its form. It copies the four WeChat fields from the profile it received,
 * leaving them null when it has none.
 */
package com.calvelio.shop.ui.login.Bean;

public class RequestBindWechatBean {
    private String customerAccount;
    private String verifyCode;
    /**
     * The same open id the bind screen also sends with its SMS code request.
     */
    private String openId;
    private String unionId;
    private String nickName;
    private String headImgUrl;
    public String getCustomerAccount() { return customerAccount; }
    public void setCustomerAccount(String customerAccount) { this.customerAccount = customerAccount; }
    public String getVerifyCode() { return verifyCode; }
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getUnionId() { return unionId; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getHeadImgUrl() { return headImgUrl; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
}
