/*
 * One Presenter request takes a RequestConponsDataBean and is answered on the View by a Success or
 * Failed callback whose BaseResCallBack is typed with ConponsDataBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.RequestConponsDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 *获取用户优惠券
 */
public interface GetUserConponsContract {
    interface Presenter {
        void getUserConpons(RequestConponsDataBean bean);
    }
    interface View extends BaseView {
        void getUserConponsSuccess(BaseResCallBack<ConponsDataBean> bean);
        void getUserConponsFailed(BaseResCallBack<ConponsDataBean> bean);
    }

}
