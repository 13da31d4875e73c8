/*
 * Declares a store-scoped recommended-goods request that takes a RequestStoreBean and returns the
 * same RecommendGoodsBean payload as GetRecommendGoodsContract. Its callback names differ from
 * that contract's, so one view can implement both without a clash.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetRecommendStoreGoodsContract {

    interface View extends BaseView {
        void getRecommendStoreGoodsListSuccess(BaseResCallBack<RecommendGoodsBean> baseResCallBack);
        void getRecommendStoreGoodsListFailed(BaseResCallBack<RecommendGoodsBean> baseResCallBack);
    }

    interface Presenter {
        void getRecommendStoreGoodList(RequestStoreBean requestBean);
    }
}
