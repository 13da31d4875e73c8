/*
 * Holds the page number, page size and refresh flag of a stocked-goods list request; each stays 0
 * or false until its setter is called.
 */
package com.calvelio.shop.ui.stockUp.bean;

/**
 * Page request for the user's stocked goods.
 */
public class RequestUserStockUpListBean {

    private int pageNum;
    private int pageSize;
    private boolean refresh;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
