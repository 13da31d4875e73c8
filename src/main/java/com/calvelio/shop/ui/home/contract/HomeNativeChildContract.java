/*
 * Pairs one presenter request, getHomeNativeChildList taking a RequestSortGoodsBean, with two view
 * callbacks that both take a BaseResCallBack of HomeNativeGoodsBean, so success and failure carry
 * the same response type.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface HomeNativeChildContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void getHomeNativeChildList(RequestSortGoodsBean requestSortGoodsBean);
    }


    interface View extends BaseView {
        /**
         * These are the same request and result types that HomeNativeContract uses for
         * getHomeNativeGoodsList.
         */
        void getHomeNativeChildListSuccess(BaseResCallBack<HomeNativeGoodsBean> resCallBack);
        void getHomeNativeChildListFailed(BaseResCallBack<HomeNativeGoodsBean> resCallBack);
    }
}
