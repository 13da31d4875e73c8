/*
 * A write-only set of payment request fields: each field has a setter and none has a getter in the
 * class.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestAlipayParamsBean {
    /**
     * A boxed Integer, so unlike an int field it stays null rather than 0 when never set.
     */
    private Integer channelItemId;
    private String openId;
    private String parentTid;
    private String terminal;
    private String tid;
    private String userId;

    public void setChannelItemId(Integer channelItemId) {
        this.channelItemId = channelItemId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setParentTid(String parentTid) {
        this.parentTid = parentTid;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
