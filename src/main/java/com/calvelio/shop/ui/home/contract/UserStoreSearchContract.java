/*
 * One search request taking a NewRequestSortGoodsBean, with success and failed callbacks typed to
 * GoodsListBean; the signatures match VideoSearchContract exactly.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface UserStoreSearchContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        /**
         * The presenter method is named getStortSearchGoodsList while its view callbacks use
         * getSearchGoodsList, so the request and callback names differ.
         */
        void getStortSearchGoodsList(NewRequestSortGoodsBean requestSortGoodsBean);
    }

    interface View extends BaseView {
        void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> resCallBack2);
        void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> resCallBack2);
    }
}
