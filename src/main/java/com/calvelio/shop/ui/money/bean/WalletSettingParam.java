/*
 * Carries one setting key for a wallet-setting lookup, used by the getWalletSetting call in three
 * contracts.
 */
package com.calvelio.shop.ui.money.bean;

public class WalletSettingParam {

    private String  settingKey;

    /**
     * There is no no-argument constructor, so each instance is created with a key, which may still
     * be null.
     */
    public WalletSettingParam(String setting_key) {
        this.settingKey=setting_key;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }
}
