/*
 * Contract for the pre-submit order screen. The presenter loads goods info and default logistics,
 * checks whether the delivery address incurs a fee, uploads images and checks the cart for
 * stock-up goods. Each result reaches the view through a typed Success or Failed callback. The fee
 * check answers with a bare Integer, while the other results are beans or a string list.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public interface CommitOrderAllContract {


    interface View extends BaseView {
        //获取商品信息
        void getOrderAllGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack);

        void getOrderAllGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack);

        //获取默认物流信息
        void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack);

        void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack);

        //收件地址是否收费
        void checkAddressIsFeeSuccess(BaseResCallBack<Integer> baseResCallBack);

        void checkAddressIsFeeFailed(BaseResCallBack<Integer> baseResCallBack);

        //上传评价图片
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack);

        //获取购物车是否存在囤货商品
        void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> baseResCallBack);

        void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> baseResCallBack);

    }

    interface Presenter {
        /**
         * Only this call takes a flag; the other presenter methods take a request bean, a part
         * list or nothing.
         */
        void getOrderAllGoodsInfo(boolean isMulYes);

        void getLogisticsBaseInfo();

        /**
         * The answer to this request bean arrives as the Integer in checkAddressIsFeeSuccess.
         */
        void checkAddressIsFee(CheckAddressIsFeerBean orderAllCheckAddressIsFee);

        /**
         * Takes prebuilt OkHttp multipart parts; the resulting string list arrives in
         * pushEstimateInageSuccess.
         */
        void pushEstimateInage(List<MultipartBody.Part> orderEstimate);

        /**
         * Request and response beans come from the home package, so changes to those shared types
         * affect this screen too.
         */
        void getCheckHomeFlag(RequestCheckHomeFlagBean requestCheckHomeFlagBean);
    }
}
