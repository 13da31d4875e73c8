/*
 * Holds the paged query for the coupon center: page number, page size and a coupon category id,
 * which stays null when not set.
 */
package com.calvelio.shop.ui.mine.Bean;

public class RequestCouponsCenterBean {
    private int pageNum;
    private int pageSize;
    private String couponCateId;
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public String getCouponCateId() { return couponCateId; }
    public void setCouponCateId(String couponCateId) { this.couponCateId = couponCateId; }
}
