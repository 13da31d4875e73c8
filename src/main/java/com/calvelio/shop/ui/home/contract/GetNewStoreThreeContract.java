/*
 * Declares one goods-list request taking a NewRequestSortGoodsBean, with the View receiving a
 * BaseResCallBack<GoodsListBean> through either a success or a failed callback; both the request
 * and payload types come from the sort package.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetNewStoreThreeContract {

    interface View extends BaseView {
        void getNewStoreThreeGoodsListSuccess(BaseResCallBack<GoodsListBean> baseResCallBack);
        void getNewStoreThreeGoodsListFailed(BaseResCallBack<GoodsListBean> baseResCallBack);
    }

    interface Presenter {
        void getNewStoreThreeGoodsList(NewRequestSortGoodsBean requestBean);
    }
}
