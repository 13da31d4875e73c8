/*
 * One Presenter request takes the same RequestConponsDataBean as GetUserConponsContract. Its
 * Success and Failed View callbacks carry a StoreConponsBean instead.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.RequestConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.StoreConponsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 获取用户店铺优惠券
 */
public interface GetUserStoreConponsContract {
    interface Presenter {
        void getUserStoreConpons(RequestConponsDataBean bean);
    }
    interface View extends BaseView {
        void getUserStoreConponsSuccess(BaseResCallBack<StoreConponsBean> bean);
        void getUserStoreConponsFailed(BaseResCallBack<StoreConponsBean> bean);
    }
}
