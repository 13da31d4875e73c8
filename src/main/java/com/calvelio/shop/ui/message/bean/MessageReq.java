/*
 * Page request of pageNum and pageSize, both ints that default to 0 when not set.
 */
package com.calvelio.shop.ui.message.bean;

public class MessageReq {
    private int pageNum;
    private int pageSize;
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
