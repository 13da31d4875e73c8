package com.calvelio.shop.ui.mine.event;

/**
 * Posted by TopStoreCenterConponsAdapter when a coupon of the coupon centre is tapped to be claimed.
 */
public class CouponBtnSelectEvent {
    /**
     * Copied by CouponsCenterActivity into RequestGetCouponBean to claim this coupon.
     */
    public String activityId;
    public String couponId;

    public CouponBtnSelectEvent(String activityId, String couponId) {
        this.activityId = activityId;
        this.couponId = couponId;
    }
}
