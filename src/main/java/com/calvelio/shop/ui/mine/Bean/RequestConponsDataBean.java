/*
 * Collects the parameters for a paged coupon query: coupon type and use status as strings, plus
 * page number and size. The strings stay null and the ints stay 0 unless set, so callers set each
 * value they need.
 */
package com.calvelio.shop.ui.mine.Bean;

public class RequestConponsDataBean {
    private String couponType;
    private int pageNum;
    private int pageSize;
    private String useStatus;
    public String getCouponType() { return couponType; }
    public void setCouponType(String couponType) { this.couponType = couponType; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public String getUseStatus() { return useStatus; }
    public void setUseStatus(String useStatus) { this.useStatus = useStatus; }
}
