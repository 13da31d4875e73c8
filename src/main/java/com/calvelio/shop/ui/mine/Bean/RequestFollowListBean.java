/*
 * Holds the page number and page size for a followed-store list request, both 0 until set.
 */
package com.calvelio.shop.ui.mine.Bean;

public class RequestFollowListBean {
    private int pageNum;
    private int pageSize;
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
