/*
 * Declares the view-presenter contract for the devanning recommend fragment's goods list: the
 * Presenter takes a RequestSortGoodsBean, and the View receives a HomeNativeGoodsBean response
 * through either a Success or a Failed callback.
 */
package com.calvelio.shop.ui.devanning.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface DevanningRecommendFragmentContract {

    interface View extends BaseView {

        void getDevanningRecommendFragmentGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> response);

        void getDevanningRecommendFragmentGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> response);
    }


    interface Presenter {

        void getDevanningRecommendFragmentGoodsList(RequestSortGoodsBean requestSortGoodsBean);

    }
}
