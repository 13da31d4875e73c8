/*
 * Gathers the parameters of a cart data request: bulk and regular ware identifiers, goods
 * identifiers, a warehouse-match flag, paging numbers and a refresh flag.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestShopcarDataBean {
    private String bulkWareId;
    /**
     * Starts as an empty list, so getGoodsInfoIds returns null only after setGoodsInfoIds(null);
     * the getter hands back the list itself, so callers can add ids to it directly.
     */
    private List<String> goodsInfoIds = new ArrayList<>();
    private String wareId;
    private boolean matchWareHouseFlag;
    /**
     * pageNum and pageSize default to 0 when not set, and nothing here checks their range.
     */
    private int pageNum;
    private int pageSize;
    private boolean isRefresh;

    public String getBulkWareId() {
        return bulkWareId;
    }

    public void setBulkWareId(String bulkWareId) {
        this.bulkWareId = bulkWareId;
    }

    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }

    public String getWareId() {
        return wareId;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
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

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * The accessor pair is isRefresh and setRefresh, the JavaBean form for a boolean property
     * named refresh, even though the field itself is named isRefresh.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
