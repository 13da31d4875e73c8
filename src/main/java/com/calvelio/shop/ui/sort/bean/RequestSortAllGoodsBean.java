/*
 * Carries the settings for a category listing request: a category id string, an int sort flag, a
 * warehouse-match flag and an int warehouse id. Each has a plain getter and setter.
 */
package com.calvelio.shop.ui.sort.bean;

public class RequestSortAllGoodsBean {
    private String cateId;

    public int getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    private int sortFlag;
    /**
     * The explicit false matches Java's default for a boolean field. wareId likewise starts at 0.
     */
    private boolean matchWareHouseFlag=false;
    private int  wareId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
