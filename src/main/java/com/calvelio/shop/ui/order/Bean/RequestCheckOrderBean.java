/*
 * Write-only request carrying a tid and a parentTid; each stays null unless its setter is called.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class RequestCheckOrderBean implements Serializable {
    private String tid;
    private String parentTid;
    public void setTid(String tid) { this.tid = tid; }
    public void setParentTid(String parentTid) { this.parentTid = parentTid; }
}
