/*
 * Declares one request taking a RequestStoreBean and returning an IMDetailBean through a success
 * or failed View callback. The same types appear in GetOrderIMContract under other method names,
 * so one view can implement both.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetStoreIMContract {

    interface View extends BaseView {
        void getTencentListSuccess(BaseResCallBack<IMDetailBean> baseResCallBack);
        void getTencentListFailed(BaseResCallBack<IMDetailBean> baseResCallBack);
    }

    interface Presenter {
        void getTencentIm(RequestStoreBean storeBean);
    }
}
