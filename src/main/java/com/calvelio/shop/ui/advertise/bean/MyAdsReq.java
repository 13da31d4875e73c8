/*
 * Request bean for one page of ads. pageNum, pageSize and activityState are ints that read 0 until
 * set. The accessors store values without range checks, so a negative page number is kept as
 * given.
 */
package com.calvelio.shop.ui.advertise.bean;

public class MyAdsReq {
    private int pageNum;
    private int pageSize;
    private int activityState;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getActivityState() {
        return activityState;
    }

    public void setActivityState(int activityState) {
        this.activityState = activityState;
    }
}
