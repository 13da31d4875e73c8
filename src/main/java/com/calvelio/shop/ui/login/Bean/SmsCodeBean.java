/*
 * Holds one boolean register switch, false until set through setRegister.
 */
package com.calvelio.shop.ui.login.Bean;

public class SmsCodeBean {
    private boolean isRegister;

    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }
}
