/*
 * Declares one request that takes a RequestGetWareIdBean and returns a WareIdBean through a
 * success or failed View callback, both of which receive the full response wrapper.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetWareIdContract {

    interface View extends BaseView {
        void getWareIdSuccess(BaseResCallBack<WareIdBean> baseResCallBack);
        void getWareIdFailed(BaseResCallBack<WareIdBean> baseResCallBack);
    }

    interface Presenter {
        void getWareId(RequestGetWareIdBean requestBean);
    }
}
