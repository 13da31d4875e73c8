/*
 * Carries a single type string to listeners that refresh after a return.
 */
package com.calvelio.shop.ui.order.event;

//提交退单后通知刷新界面
public class QuitOrderRefreshEvent {
    public String type;

    public QuitOrderRefreshEvent(String type) {
        this.type = type;
    }
}
