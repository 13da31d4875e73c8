/*
 * Request fields for looking up dialog settings: an application page name, a warehouse match flag
 * and a warehouse id.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestAppDialogSetBean {

    /**
     * applicationPageName : 首页
     * matchWareHouseFlag : true
     * wareId : 15
     */
    private String applicationPageName;
    /**
     * These primitives hold false and 0 rather than null when unset, so an unset value cannot be
     * told apart from a real false or 0.
     */
    private boolean matchWareHouseFlag;
    private int wareId;

    public String getApplicationPageName() {
        return applicationPageName;
    }

    public void setApplicationPageName(String applicationPageName) {
        this.applicationPageName = applicationPageName;
    }

    /**
     * The getter uses the is-prefix form, so bean introspection sees the property as
     * matchWareHouseFlag.
     */
    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
