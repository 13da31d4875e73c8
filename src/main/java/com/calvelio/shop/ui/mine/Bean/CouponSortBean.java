package com.calvelio.shop.ui.mine.Bean;

/**
 * Category id and name are independent strings; nothing ties one to the other.
 */
public class CouponSortBean {
    private String couponCateId;
    private String couponCateName;
    public String getCouponCateId() { return couponCateId; }
    public void setCouponCateId(String couponCateId) { this.couponCateId = couponCateId; }
    public String getCouponCateName() { return couponCateName; }
    public void setCouponCateName(String couponCateName) { this.couponCateName = couponCateName; }
}
