/*
 * Paged message list query; StoreAppMessageActivity sends pageNum 0 and pageSize 50.
 */
package com.calvelio.shop.ui.message.bean;

public class RequestMessageBean {
    private int pageNum;
    private int pageSize;
    /**
     * A boxed Integer, so it can stay null, as the message centre leaves it.
     */
    private Integer messageType;
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public Integer getMessageType() { return messageType; }
    public void setMessageType(Integer messageType) { this.messageType = messageType; }
}
