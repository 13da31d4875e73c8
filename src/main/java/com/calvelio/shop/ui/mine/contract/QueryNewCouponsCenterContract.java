/*
 * One Presenter request, getNewCoupomsCenter, takes a RequestCouponsCenterBean. It is answered by
 * getNewCoupomsSuccess or getNewCoupomsFailed, whose BaseResCallBack carries a
 * StoreCouponsCenterBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.StoreCouponsCenterBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface QueryNewCouponsCenterContract {
    interface Presenter {
        void getNewCoupomsCenter(RequestCouponsCenterBean bean);

    }

    interface View extends BaseView {
        void getNewCoupomsSuccess(BaseResCallBack<StoreCouponsCenterBean> bean);

        void getNewCoupomsFailed(BaseResCallBack<StoreCouponsCenterBean> bean);

    }
}
