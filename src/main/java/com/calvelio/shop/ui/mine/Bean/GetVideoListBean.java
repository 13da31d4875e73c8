/*
 * Describes a paged video list query by category id, page number and page size; both ints default
 * to 0 when not set.
 */
package com.calvelio.shop.ui.mine.Bean;

public class GetVideoListBean {
    private String cateId;
    private int pageNum;
    private int pageSize;
    public String getCateId() { return cateId; }
    public void setCateId(String cateId) { this.cateId = cateId; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
