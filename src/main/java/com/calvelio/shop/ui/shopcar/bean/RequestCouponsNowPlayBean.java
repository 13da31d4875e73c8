/*
 * Request holder with setters only: paging, an optional brand-id filter, a sort flag, marketing,
 * activity and coupon identifiers, and a warehouse match flag with a ware id. There are no
 * getters, so the values are read only by serializing the object or by reflection.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.util.List;

public class RequestCouponsNowPlayBean implements Serializable {
    private int pageNum;
    private int pageSize;
    /**
     * Stays null until setBrandIds is called; the caller's list is stored by reference, so later
     * changes to it show here.
     */
    private List<Integer> brandIds;
    private int sortFlag;
    private String marketingId;
    private String activity;
    private String couponId;
    private boolean matchWareHouseFlag;
    private long wareId;
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public void setBrandIds(List<Integer> brandIds) { this.brandIds = brandIds; }
    public void setSortFlag(int sortFlag) { this.sortFlag = sortFlag; }
    public void setMarketingId(String marketingId) { this.marketingId = marketingId; }
    public void setActivity(String activity) { this.activity = activity; }
    public void setCouponId(String couponId) { this.couponId = couponId; }
    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) { this.matchWareHouseFlag = matchWareHouseFlag; }
    public void setWareId(long wareId) { this.wareId = wareId; }
}
