/*
 * Has no constructor arguments, so isLogin stays false until setLogin is called.
 */
package com.calvelio.shop.ui.home.event;

/**
 * 仓配Id改变事件
 */
public class WareIdChangeEvent {
    public boolean isLogin; //true：登录 false：未登录

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
