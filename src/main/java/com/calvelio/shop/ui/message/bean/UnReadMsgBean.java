/*
 * Single unread count; it reads 0 when never set.
 */
package com.calvelio.shop.ui.message.bean;

public class UnReadMsgBean {
    private int unreadNum;
    public int getUnreadNum() { return unreadNum; }
    public void setUnreadNum(int unreadNum) { this.unreadNum = unreadNum; }
}
