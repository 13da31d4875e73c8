/*
 * Carries one tid string to listeners that refresh after a return.
 */
package com.calvelio.shop.ui.order.event;

//提交退单后通知刷新界面
public class RefreshReturn {
    public String tid;

    public RefreshReturn(String tid) {
        this.tid = tid;
    }
}
