/*
 * Pairs a presenter that runs a goods search from a RequestSortGoodsBean with a view that gets
 * either a success or a failure callback.
 */
package com.calvelio.shop.ui.sort.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 商品分类  数据请求接口
 */
public interface GetSortDataContract {
    interface Presenter{
        void getSearchGoodsList(RequestSortGoodsBean request);
    }
    interface View extends BaseView {
        /**
         * Success and failure carry the same wrapper type, so a failure can still expose whatever
         * the response holds.
         */
        void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> response);

        void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> response);

    }
}
