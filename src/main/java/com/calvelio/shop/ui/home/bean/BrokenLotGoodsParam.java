package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class BrokenLotGoodsParam {
    private List<Long> cateId;
    private Integer pageNum;
    private Integer pageSize;
    private Integer sortFlag;

    public List<Long> getCateId() {
        return cateId;
    }

    public void setCateId(List<Long> cateId) {
        this.cateId = cateId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(Integer sortFlag) {
        this.sortFlag = sortFlag;
    }
}
