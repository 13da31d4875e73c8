package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class CouponsBean {
    private List<CouponsBean.CouponItem> couponViews;

    public List<CouponsBean.CouponItem> getCouponViews() {
        return couponViews;
    }

    public void setCouponViews(List<CouponsBean.CouponItem> couponViews) {
        this.couponViews = couponViews;
    }

    public static class CouponItem {
        private String couponId;
        private String activityId;
        private String couponDesc;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }
    }
}
