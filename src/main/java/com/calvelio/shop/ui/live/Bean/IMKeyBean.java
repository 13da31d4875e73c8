/*
 * Holds a single userSig string, read and written through one getter and one setter.
 */
package com.calvelio.shop.ui.live.Bean;

public class IMKeyBean {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
