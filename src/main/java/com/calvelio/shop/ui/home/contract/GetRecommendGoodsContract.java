/*
 * Declares a parameterless recommended-goods request whose RecommendGoodsBean result comes back
 * through a success or failed View callback; the caller passes nothing, so any request data is
 * built on the presenter side.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetRecommendGoodsContract {

    interface View extends BaseView {
        void getRecommendGoodsListSuccess(BaseResCallBack<RecommendGoodsBean> baseResCallBack);
        void getRecommendGoodsListFailed(BaseResCallBack<RecommendGoodsBean> baseResCallBack);
    }

    interface Presenter {
        void getRecommendGoodsList();
    }
}
