package com.calvelio.shop.net.api;

/**
 * Request body of the paged calls that take no other parameter.
 */
public class NoParamsRequestBean {
    /**
     * Both are sent as 0 unless set.
     */
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
