/*
 * Pairs the single couponsNowPlay request, which takes a RequestCouponsNowPlayBean, with a View
 * holding a Success and a Failed callback. Both callbacks take BaseResCallBack typed to
 * CouponsNowPlayBean, so a failure handler sees the same payload shape as a success handler.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.shopcar.bean.CouponsNowPlayBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCouponsNowPlayBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface CouponsNowPlayContract {
    interface Presenter {
        void couponsNowPlay(RequestCouponsNowPlayBean data);
    }

    interface View extends BaseView {
        void couponsNowPlaySuccess(BaseResCallBack<CouponsNowPlayBean> data);
        void couponsNowPlayFailed(BaseResCallBack<CouponsNowPlayBean> data);
    }
}
