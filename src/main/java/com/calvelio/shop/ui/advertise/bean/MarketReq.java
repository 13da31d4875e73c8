/*
 * Request bean carrying one string id through getId and setId.
 */
package com.calvelio.shop.ui.advertise.bean;

public class MarketReq {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
