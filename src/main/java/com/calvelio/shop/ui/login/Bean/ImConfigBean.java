/*
 * Holds an integer app id and a user signature string. appid is a primitive int, so an unset value
 * reads as 0.
 */
package com.calvelio.shop.ui.login.Bean;

public class ImConfigBean {
    private int appid;
    private String userSig;
    public int getAppid() { return appid; }
    public void setAppid(int appid) { this.appid = appid; }
    public String getUserSig() { return userSig; }
    public void setUserSig(String userSig) { this.userSig = userSig; }
}
