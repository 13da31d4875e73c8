/*
 * Request body describing the client app and a store: platform, system model, app version, an IM
 * account string and the store id.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestStoreBean {

    /**
     * An int, so an unset platform goes out as 0. The String fields are null until set.
     */
    private int appPlatform;
    private String appSysModel;
    private String appVersion;
    private String customerImAccount;
    private int storeId;

    public int getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(int appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppSysModel() {
        return appSysModel;
    }

    public void setAppSysModel(String appSysModel) {
        this.appSysModel = appSysModel;
    }

    public String getCustomerImAccount() {
        return customerImAccount;
    }

    public void setCustomerImAccount(String customerImAccount) {
        this.customerImAccount = customerImAccount;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
