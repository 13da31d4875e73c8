/*
 * One request, postWM with a RequestWmBean, plus a success and a failed view callback that both
 * take a raw BaseResCallBack.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.RequestWmBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface PostWMContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void postWM(RequestWmBean followGoods2ShopCarBean);
    }

    interface View extends BaseView {
        void postWMSuccess(BaseResCallBack resCallBack2);
        void postWMFailed(BaseResCallBack resCallBack2);
    }
}
