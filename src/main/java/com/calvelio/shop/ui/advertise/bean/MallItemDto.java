/*
 * Bean holding an int tabId, a tabName string and an int relCatId; the ints read 0 until set and
 * the accessors pass values through unchanged.
 */
package com.calvelio.shop.ui.advertise.bean;

public class MallItemDto {
    private int tabId;
    private String tabName;
    private int relCatId;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getRelCatId() {
        return relCatId;
    }

    public void setRelCatId(int relCatId) {
        this.relCatId = relCatId;
    }
}
