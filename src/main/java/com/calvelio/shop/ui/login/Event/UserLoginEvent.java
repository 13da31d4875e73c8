/*
 * Holds one public, mutable boolean, isLogin, which the only constructor sets.
 */
package com.calvelio.shop.ui.login.Event;

public class UserLoginEvent {
    public boolean isLogin;

    public UserLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
