/*
 * Contract for the evaluation screen. The presenter loads store and goods info for a
 * RequestEvaluationBean, uploads images and commits an evaluation, and the view gets Success or
 * Failed for each step. Commit results use the raw BaseResCallBack, while store info and upload
 * results are typed.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.calvelio.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.calvelio.shop.ui.order.Bean.RequestEvaluationBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public interface Estimate_GetStoreInfo_Contract {


    interface View extends BaseView {
        void getStoreInfoSuccess(BaseResCallBack<Evaluation_StoreAndGoodsBean> baseResCallBack);

        void getStoreInfoFailed(BaseResCallBack<Evaluation_StoreAndGoodsBean> baseResCallBack);

        void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack);

        void commitEstimateSuccess(BaseResCallBack baseResCallBack);

        void commitEstimateFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter {
        void getStoreInfo(RequestEvaluationBean requestEvaluationBean);

        void pushEstimateInage(List<MultipartBody.Part> orderEstimate);

        /**
         * Takes a RequestAddOrderEstimate, a different bean type from the one used to load store
         * info.
         */
        void commitEstimate(RequestAddOrderEstimate requestEvaluationBean);
    }
}
