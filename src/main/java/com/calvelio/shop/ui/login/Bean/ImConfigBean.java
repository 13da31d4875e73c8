package com.calvelio.shop.ui.login.Bean;

public class ImConfigBean {
    private String appid;
    private String userSig;
    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    public String getUserSig() { return userSig; }
    public void setUserSig(String userSig) { this.userSig = userSig; }
}
