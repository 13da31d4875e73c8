/*
 * Holds a single WeChat app id string with getter and setter.
 */
package com.calvelio.shop.ui.login.Bean;

public class GetWeChatAppIDBean {
    private String appId;
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
}
