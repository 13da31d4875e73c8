/*
 * Built either with a selected coupon bean or with a type. Each constructor leaves the other field
 * at its default value, null or 0.
 */
package com.calvelio.shop.ui.home.event;

import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;

public class CommitOrderSelectedCouponsEvent {
    public ConponsDataBean.CouponCodeVosBean.ContentBean contentBean;
    public int type;
    public CommitOrderSelectedCouponsEvent(ConponsDataBean.CouponCodeVosBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }
    public CommitOrderSelectedCouponsEvent(int type) {
        this.type = type;
    }
}
