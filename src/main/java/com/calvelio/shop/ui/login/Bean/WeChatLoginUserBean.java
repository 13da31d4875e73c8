/*
 * Holds the answer of a WeChat login: a loginFlag, the WeChat profile in InfoBean and, in login,
 * the user record. Only the nested InfoBean is Serializable. That lets BindWechatActivity read it
 * back with getSerializableExtra and lets LoginUserBean hold it as a field.
 */
package com.calvelio.shop.ui.login.Bean;

import java.io.Serializable;

public class WeChatLoginUserBean {
    private boolean loginFlag;
    private InfoBean info;
    private LoginUserBean login;
    public boolean isLoginFlag() { return loginFlag; }
    public void setLoginFlag(boolean loginFlag) { this.loginFlag = loginFlag; }
    public InfoBean getInfo() { return info; }
    public void setInfo(InfoBean info) { this.info = info; }
    public LoginUserBean getLogin() { return login; }
    public void setLogin(LoginUserBean login) { this.login = login; }
    /**
     * Changing this to a non-Serializable type breaks both the intent extra and the serialization
     * of LoginUserBean.
     */
    public static class InfoBean implements Serializable {
        private String openId;
        private String unionId;
        private String nickName;
        private String headImgUrl;
        public String getOpenId() { return openId; }
        public void setOpenId(String openId) { this.openId = openId; }
        public String getUnionId() { return unionId; }
        public void setUnionId(String unionId) { this.unionId = unionId; }
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getHeadImgUrl() { return headImgUrl; }
        public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    }
}
