package com.calvelio.shop.ui.home.bean;

public class RequestAlipayParamsBean {
    private Integer channelItemId;
    private String openId;
    private String parentTid;
    private String terminal;
    private String tid;
    private String userId;

    public Integer getChannelItemId() {
        return channelItemId;
    }

    public void setChannelItemId(Integer channelItemId) {
        this.channelItemId = channelItemId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getParentTid() {
        return parentTid;
    }

    public void setParentTid(String parentTid) {
        this.parentTid = parentTid;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
