/*
 * Carries app and device details: app type, app version, customer id, device info, log type and
 * MAC address. The two ints default to 0 and the four strings to null, so a partly filled instance
 * still returns a value from every getter.
 */
package com.calvelio.shop.ui.mine.Bean;

public class VerisonInfoBean {
    private int appType;
    private String appVersion;
    private String customerId;
    private String devInfo;
    private int logType;
    private String macAddr;
    public int getAppType() { return appType; }
    public void setAppType(int appType) { this.appType = appType; }
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getDevInfo() { return devInfo; }
    public void setDevInfo(String devInfo) { this.devInfo = devInfo; }
    public int getLogType() { return logType; }
    public void setLogType(int logType) { this.logType = logType; }
    public String getMacAddr() { return macAddr; }
    public void setMacAddr(String macAddr) { this.macAddr = macAddr; }
}
