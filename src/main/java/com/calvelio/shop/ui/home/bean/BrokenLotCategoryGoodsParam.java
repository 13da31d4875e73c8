/*
 * Collects the parameters for a paged goods query by category: category id, page number and size,
 * sort flag, warehouse matching switch and warehouse id. These are plain fields with getters and
 * setters, and nothing is validated, so the caller sets every value it needs.
 */
package com.calvelio.shop.ui.home.bean;

public class BrokenLotCategoryGoodsParam {

    //分类Id
    private String cateId;
    //页码
    private int pageNum;
    //每页条数
    private int pageSize;
    //排序标识
    private int sortFlag;
    //是否优先匹配用户所在区域库存		false不匹配 true匹配
    private boolean matchWareHouseFlag;
    //仓库ID
    private int wareId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    /**
     * Until it is set, the flag reads false, so warehouse matching stays off unless
     * setMatchWareHouseFlag(true) is called.
     */
    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
