/*
 * Declares three store-page requests: content from a TypeBean, goods from a
 * NewRequestSortGoodsBean, and evaluations from an EvaluateReqBean. Each request has its own
 * success and failed View callback.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.mine.Bean.EvaluateReqBean;
import com.calvelio.shop.ui.mine.Bean.EvaluateResultBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetStoreDetailContract {

    interface View extends BaseView {
        void getStoreNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> baseResCallBack);
        void getStoreNativeActiveListFailed(BaseResCallBack<HomeNativeBean> baseResCallBack);
        void getStoreNativeGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack);
        void getStoreNativeGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack);
        /**
         * Evaluation results use BaseNewResCallBack while the other two requests use
         * BaseResCallBack, so a view implementing this contract handles both wrapper types.
         */
        void queryEvaluateSuccess(BaseNewResCallBack<EvaluateResultBean> baseResCallBack);
        void queryEvaluateFailed(BaseNewResCallBack<EvaluateResultBean> baseResCallBack);
    }

    interface Presenter {
        void getStoreNativeActiveList(TypeBean typeBean);
        /**
         * Only the goods query takes a boolean alongside its request; the other two requests take
         * the request object alone.
         */
        void getStoreNativeGoodsList(NewRequestSortGoodsBean typeBean, boolean isShow);
        void queryEvaluate(EvaluateReqBean resultBean);
    }
}
