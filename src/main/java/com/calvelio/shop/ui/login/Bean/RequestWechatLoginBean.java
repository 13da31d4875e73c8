/*
 * Request body for a WeChat login holding app id, app secret, channel and code, each a plain
 * string with getter and setter.
 */
package com.calvelio.shop.ui.login.Bean;

public class RequestWechatLoginBean {
    private String appId;
    private String appSecret;
    private String channel;
    private String code;
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppSecret() { return appSecret; }
    public void setAppSecret(String appSecret) { this.appSecret = appSecret; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
