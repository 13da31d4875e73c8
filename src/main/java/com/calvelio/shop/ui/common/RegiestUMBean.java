/*
 * Write-only request bean: its four fields have setters but no getters, and platform is an int
 * that reads 0 when setPlatform is never called.
 */
package com.calvelio.shop.ui.common;

/**
 * Request of regiestUM: the device's push token for a customer.
 */
public class RegiestUMBean {
    private String devlceToken;
    private int platform;
    private String userId;
    /**
     * userId and customerId are separate strings; each stays null unless its own setter runs.
     */
    private String customerId;

    public void setDevlceToken(String devlceToken) {
        this.devlceToken = devlceToken;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
