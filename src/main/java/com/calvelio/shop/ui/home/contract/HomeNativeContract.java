/*
 * Declares three presenter requests and six view callbacks, one success and one failed method per
 * request. Each pair shares a single BaseResCallBack type: HomeNativeBean, HomeTipsValue or
 * HomeNativeGoodsBean.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface HomeNativeContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void getHomeNativeActiveList(TypeBean typeBean);

        /**
         * Unlike the other two requests, this one takes no argument; its callbacks are typed to
         * HomeTipsValue.
         */
        void getHomeTipsValue();

        /**
         * Uses the same RequestSortGoodsBean request and HomeNativeGoodsBean result as
         * HomeNativeChildContract, so both contracts share one response shape.
         */
        void getHomeNativeGoodsList(RequestSortGoodsBean requestSortGoodsBean);
    }


    interface View extends BaseView {
        void getHomeNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> resCallBack);
        void getHomeNativeActiveListFailed(BaseResCallBack<HomeNativeBean> resCallBack);
        void getHomeTipsValueSuccess(BaseResCallBack<HomeTipsValue> resCallBack);
        void getHomeTipsValueFailed(BaseResCallBack<HomeTipsValue> resCallBack);

        void getHomeNativeGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> resCallBack);
        void getHomeNativeGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> resCallBack);
    }
}
