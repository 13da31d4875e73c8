/*
 * Declares the same presenter and view signatures as UserStoreSearchContract. Because they are
 * separate nested types, a class that implements one contract's View does not satisfy the other's.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface VideoSearchContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        /**
         * Takes a NewRequestSortGoodsBean; the results come back on the getSearchGoodsList
         * callbacks below.
         */
        void getStortSearchGoodsList(NewRequestSortGoodsBean requestSortGoodsBean);
    }

    interface View extends BaseView {
        void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> resCallBack2);
        void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> resCallBack2);
    }
}
