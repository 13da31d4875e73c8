/*
 * Write-only paging request with page number, page size and a returnFlowState string; the ints
 * default to 0 and the string to null when unset.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class RequestQuitOrderBean implements Serializable {
    private int pageNum;
    private int pageSize;
    private String returnFlowState;
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public void setReturnFlowState(String returnFlowState) { this.returnFlowState = returnFlowState; }
}
