/*
 * Write-only request with user, trade and parent trade ids, an openid and an int pay type, all set
 * through setters and read back only by reflection since there are no getters.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class RequestWeChatPayParamsBean implements Serializable {
    private String userId;
    private String tid;
    private String parentTid;
    private String openid;
    private int payType;
    public void setUserId(String userId) { this.userId = userId; }
    public void setTid(String tid) { this.tid = tid; }
    public void setParentTid(String parentTid) { this.parentTid = parentTid; }
    public void setOpenid(String openid) { this.openid = openid; }
    public void setPayType(int payType) { this.payType = payType; }
}
