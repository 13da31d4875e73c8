/*
 * Defines the contract for applying for a refund, with or without returned goods. The presenter
 * loads the return-mode and reason choice lists, an order's goods info and the existing return
 * info. It also uploads images as multipart parts and submits an AddRefundBean through one of two
 * add methods. The view gets a Success or Failed callback for each of these.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.AddRefundBean;
import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface ApplyRefundContract {


    interface View extends BaseView {
        /**
         * Modes and reasons arrive as lists of string maps rather than beans, so the keys a screen
         * reads are set by the backend response, not by typed fields.
         */
        void getQuitGoodsModeSuccess(BaseResCallBack<List<Map<String, String>>> baseResCallBack);

        void getQuitGoodsModeFailed(BaseResCallBack<List<Map<String, String>>> baseResCallBack);

        void getQuitReasonSuccess(BaseResCallBack<List<Map<String, String>>> baseResCallBack);

        void getQuitReasonFailed(BaseResCallBack<List<Map<String, String>>> baseResCallBack);

        void getRefundGoodsInfoSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> baseResCallBack);

        void getRefundGoodsInfoFailed(BaseResCallBack<ApplyRefundGoodsInfoBean> baseResCallBack);

        void addRefundOrderSuccess(BaseResCallBack<String> baseResCallBack);

        void addRefundOrderFailed(BaseResCallBack<String> baseResCallBack);

        /**
         * The upload result comes back as a list of strings.
         */
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack);

        void addRefundOrderForHaveGoodsSuccess(BaseResCallBack<String> baseResCallBack);

        void addRefundOrderForHaveGoodsFailed(BaseResCallBack<String> baseResCallBack);

        void getQuitGoodsInfoSuccess(BaseResCallBack<QuitGoodsInfoBean> baseResCallBack);

        void getQuitGoodsInfoFailed(BaseResCallBack<QuitGoodsInfoBean> baseResCallBack);
    }

    interface Presenter {

        void getQuitGoodsMode();

        void getQuitReason();

        void getRefundGoodsInfo(String orderId);

        /**
         * addRefundOrder and addRefundOrderForHaveGoods take the same bean type, and each reports
         * through its own Success/Failed pair.
         */
        void addRefundOrder(AddRefundBean addRefundBean);

        /**
         * Images go in as ready-built OkHttp MultipartBody.Part items, so the caller builds the
         * form parts and the presenter receives no file paths.
         */
        void pushEstimateInage(List<MultipartBody.Part> orderEstimate);

        void addRefundOrderForHaveGoods(AddRefundBean addRefundBean);

        /**
         * Takes no argument, so whatever identifies the request must come from state outside this
         * call.
         */
        void getQuitGoodsInfo();

    }
}
