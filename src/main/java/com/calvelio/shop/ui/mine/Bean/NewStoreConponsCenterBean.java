/*
 * Models a list of stores, each with its coupons for the coupon center. NewStoreCouponVOs pairs a
 * store's id, name and company type with a list of CouponsCenterBean.CouponViewsBean.ContentBean
 * entries.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class NewStoreConponsCenterBean {
    private List<NewStoreCouponVOs> storeCouponCodeVOList;
    public List<NewStoreCouponVOs> getStoreCouponCodeVOList() { return storeCouponCodeVOList; }
    public void setStoreCouponCodeVOList(List<NewStoreCouponVOs> storeCouponCodeVOList) { this.storeCouponCodeVOList = storeCouponCodeVOList; }
    public static class NewStoreCouponVOs {
        /**
         * storeId is a long here, while NewStoreConponsBean keeps its storeId as a String, so ids
         * do not pass between the two without conversion.
         */
        private long storeId;
        private String storeName;
        private int companyType;
        private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponVOs;
        public long getStoreId() { return storeId; }
        public void setStoreId(long storeId) { this.storeId = storeId; }
        public String getStoreName() { return storeName; }
        public void setStoreName(String storeName) { this.storeName = storeName; }
        public int getCompanyType() { return companyType; }
        public void setCompanyType(int companyType) { this.companyType = companyType; }
        public List<CouponsCenterBean.CouponViewsBean.ContentBean> getCouponVOs() { return couponVOs; }
        public void setCouponVOs(List<CouponsCenterBean.CouponViewsBean.ContentBean> couponVOs) { this.couponVOs = couponVOs; }
    }
}
