/*
 * Describes an app version record: download addresses, package size, latest version, upgrade text
 * and a force-update flag. All fields are plain values with getters and setters. The size is kept
 * as text rather than a number, and forceUpdateFlag is an int that reads 0 until set. No value is
 * checked or compared here.
 */
package com.calvelio.shop.ui.home.bean;

public class AppVersionBean {
    private String androidAddress;
    private String appAddress;
    private String appSize;
    private String latestVersion;
    private String upgradeDesc;
    private int forceUpdateFlag;

    public  String getAppSize(){
        return  appSize;
    }
    public  void  setAppSize(String appSize){
        this.appSize = appSize;
    }
    public String getAndroidAddress() {
        return androidAddress;
    }

    public void setAndroidAddress(String androidAddress) {
        this.androidAddress = androidAddress;
    }

    public String getAppAddress() {
        return appAddress;
    }

    public void setAppAddress(String appAddress) {
        this.appAddress = appAddress;
    }

    public int getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public void setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }
}
