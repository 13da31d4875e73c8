/*
 * Request fields tid, appChannel and appVersion, all public strings assigned directly without
 * accessors.
 */
package com.calvelio.shop.ui.home.bean;

public class OfflinePayRequest {
    public String tid;
    public String appChannel;
    public String appVersion;
}
