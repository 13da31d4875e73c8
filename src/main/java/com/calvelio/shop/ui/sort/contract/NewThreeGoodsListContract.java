/*
 * Pairs a presenter that asks for the goods of a third-level category from a RequestSortGoodsBean
 * with a view that gets a GoodsListBean response on success or failure.
 */
package com.calvelio.shop.ui.sort.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 商品分类  数据请求接口
 */
public interface NewThreeGoodsListContract {
    interface Presenter{
        void getNewThreeGoodsList(RequestSortGoodsBean  bean);
    }
    interface View extends BaseView {

        /**
         * Success and failure share one wrapped payload type.
         */
        void getNewThreeGoodsListSuccess(BaseResCallBack<GoodsListBean> response);

        void getNewThreeGoodsListFailed(BaseResCallBack<GoodsListBean> response);

    }
}
