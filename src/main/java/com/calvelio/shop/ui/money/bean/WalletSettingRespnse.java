/*
 * Wraps the wallet settings as a list of key/value string pairs in the order received. Finding one
 * setting means scanning for its key, and nothing here stops a key from appearing twice or the
 * list from being null.
 */
package com.calvelio.shop.ui.money.bean;

import java.util.List;

public class WalletSettingRespnse {
    private List<WalletSettingBean> response;
    public List<WalletSettingBean> getResponse() { return response; }
    public void setResponse(List<WalletSettingBean> response) { this.response = response; }
    public static class WalletSettingBean {
        private String settingKey;
        private String settingValue;
        public String getSettingKey() { return settingKey; }
        public void setSettingKey(String settingKey) { this.settingKey = settingKey; }
        public String getSettingValue() { return settingValue; }
        public void setSettingValue(String settingValue) { this.settingValue = settingValue; }
    }
}
