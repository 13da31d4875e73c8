/*
 * Two Presenter requests each have a Success and a Failed View callback. One queries coupons from
 * a RequestCouponsCenterBean, and the other, getCoupon, takes a RequestGetCouponBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface QueryCouponsCenter_CouponContract {
    interface Presenter {
        void getCoupomsCenter_Coupon(RequestCouponsCenterBean bean);
        void getCoupon(RequestGetCouponBean bean);

    }
    interface View extends BaseView {
        void getCoupomsCenter_CouponSuccess(BaseResCallBack<CouponsCenterBean> bean);
        void getCoupomsCenter_CouponFailed(BaseResCallBack<CouponsCenterBean> bean);
        /**
         * The getCoupon callbacks carry the same CouponsCenterBean type as the query callbacks
         * above.
         */
        void getCouponSuccess(BaseResCallBack<CouponsCenterBean> bean);
        void getCouponFailed(BaseResCallBack<CouponsCenterBean> bean);

    }
}
