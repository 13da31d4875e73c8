/*
 * Serves only as a holder for the nested NewStoreCouponCodeVOs type; the outer class itself has no
 * fields.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class NewStoreConponsBean {
    /**
     * Groups coupons under one store, with storeId kept as a String; the list elements are
     * ConponsDataBean.CouponCodeVosBean.ContentBean objects.
     */
    public static class NewStoreCouponCodeVOs {
        private String storeId;
        private String storeName;
        private List<ConponsDataBean.CouponCodeVosBean.ContentBean> couponCodeVOs;
        public String getStoreId() { return storeId; }
        public void setStoreId(String storeId) { this.storeId = storeId; }
        public String getStoreName() { return storeName; }
        public void setStoreName(String storeName) { this.storeName = storeName; }
        public List<ConponsDataBean.CouponCodeVosBean.ContentBean> getCouponCodeVOs() { return couponCodeVOs; }
        public void setCouponCodeVOs(List<ConponsDataBean.CouponCodeVosBean.ContentBean> couponCodeVOs) { this.couponCodeVOs = couponCodeVOs; }
    }
}
