/*
 * Read-only response carrying one int flag, which is 0 unless set.
 */
package com.calvelio.shop.ui.home.bean;

public class CheckHomeFlagBean {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
