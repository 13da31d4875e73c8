/*
 * Request body for clearance goods by category: category ids, page number, page size and a sort
 * flag, all set through setters only. The fields are boxed, so any left unset stay null.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class BrokenLotGoodsParam {
    private List<Long> cateId;
    private Integer pageNum;
    private Integer pageSize;
    private Integer sortFlag;

    public void setCateId(List<Long> cateId) {
        this.cateId = cateId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortFlag(Integer sortFlag) {
        this.sortFlag = sortFlag;
    }
}
