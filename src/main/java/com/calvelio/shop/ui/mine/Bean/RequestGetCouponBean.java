/*
 * Identifies one coupon to claim by its activity id together with its coupon info id; both are
 * strings and start as null.
 */
package com.calvelio.shop.ui.mine.Bean;

public class RequestGetCouponBean {
    private String couponActivityId;
    private String couponInfoId;
    public String getCouponActivityId() { return couponActivityId; }
    public void setCouponActivityId(String couponActivityId) { this.couponActivityId = couponActivityId; }
    public String getCouponInfoId() { return couponInfoId; }
    public void setCouponInfoId(String couponInfoId) { this.couponInfoId = couponInfoId; }
}
