/*
 * One parameterless Presenter request has Success and Failed View callbacks that each carry the
 * whole coupon sort list as a List of CouponSortBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.CouponSortBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * 返回优惠券分类列表
 */

public interface QueryCouponSortContract {
    interface Presenter {
        void queryCouponSortList();
    }

    interface View extends BaseView {

        void queryCouponSortListSuccess(BaseResCallBack<List<CouponSortBean>> callBack);

        void queryCouponSortListFailed(BaseResCallBack<List<CouponSortBean>> callBack);
    }
}
