/*
 * Holds a warehouse id and a match-warehouse flag with plain getters and setters. A new instance
 * starts with wareId 1 and matchWareHouseFlag true until a setter changes them.
 */
package com.calvelio.shop.net.api;

public class CommonBean {
    private int wareId;
    private boolean matchWareHouseFlag;
    public CommonBean()
    {
        wareId=1;
        matchWareHouseFlag=true;
    }

    public int getWareId() {
        return wareId;
    }
    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }
}
