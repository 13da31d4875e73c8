/*
 * Declares one request taking a RequestStoreBean, whose IMDetailBean result reaches the View
 * through a success or failed callback. GetStoreIMContract uses the same request and payload types
 * under different method names, so one view can implement both.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetOrderIMContract {

    interface View extends BaseView {
        void getTencentStoreIListSuccess(BaseResCallBack<IMDetailBean> baseResCallBack);
        void getTencentStoreIListFailed(BaseResCallBack<IMDetailBean> baseResCallBack);
    }

    interface Presenter {
        void getTencentStoreIdIm(RequestStoreBean requestBean);
    }
}
