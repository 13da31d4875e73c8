/*
 * Request body for a clearance keyword search with paging, set through setters only; unset fields
 * stay null.
 */
package com.calvelio.shop.ui.home.bean;

public class BrokenLotSearchParam {
    private String keywords;
    private Integer pageNum;
    private Integer pageSize;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
