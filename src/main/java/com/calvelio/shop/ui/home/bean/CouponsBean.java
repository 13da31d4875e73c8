package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;

import java.util.List;

/**
 * Coupons that apply to the goods on the detail page (/coupon-info/goods-list/forApp); the items
 * are the coupon centre's own entries, which CouponDialog shows.
 */
public class CouponsBean {
    /**
     * May be null. Check it before iterating.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews;

    public List<CouponsCenterBean.CouponViewsBean.ContentBean> getCouponViews() {
        return couponViews;
    }
}
