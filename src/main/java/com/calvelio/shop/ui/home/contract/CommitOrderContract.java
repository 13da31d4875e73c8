/*
 * Declares the view and presenter for order submission. The presenter covers order goods info,
 * invoices, pick-up stores, the commit itself, transport money, coupon totals, address checks,
 * logistics info, immediate buy, image upload, a home flag, default payment, gateway status and
 * deleting second-kill goods. Every presenter request has a matching success and failed method on
 * the view, and each one receives the whole BaseResCallBack. No call order is enforced here, so a
 * view that needs one result before another has to manage that sequencing itself.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.DelectedSecondKillGoodsBena;
import com.calvelio.shop.ui.home.bean.InvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.RequestNowBuyBean;
import com.calvelio.shop.ui.home.bean.SelfPickUpPositionBean;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public interface CommitOrderContract {
    interface View extends BaseView {
        void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> value);

        void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> value);

        /**
         * Invoice info arrives as a list, so an empty list is a possible successful reply that the
         * view must handle.
         */
        void getInvoiceInfoSuccess(BaseResCallBack<List<InvoiceInfoBean>> value);

        void getInvoiceInfoFailed(BaseResCallBack<List<InvoiceInfoBean>> value);

        void getPickUpStoresSuccess(BaseResCallBack<SelfPickUpPositionBean> value);

        void getPickUpStoresFailed(BaseResCallBack<SelfPickUpPositionBean> value);

        /**
         * Commit returns a list of CommitOrderBean, so one submission can produce more than one
         * entry.
         */
        void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> value);

        void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> value);

        void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> value);

        void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> value);

        /**
         * The coupon result is a single CouponsSelectedBean, produced by
         * couponsSelectedComputerOrderMoney from a RequestCouponsSelectedBean.
         */
        void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> value);

        void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> value);

        /**
         * The payload is a boxed Integer, so it can be null and must be checked before unboxing.
         */
        void checkAddressIsFeerSuccess(BaseResCallBack<Integer> value);

        void checkAddressIsFeerFailed(BaseResCallBack<Integer> value);

        void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> value);

        void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> value);

        /**
         * immediateBuy, orderPayDefault and delectedSecondKillGoods reply with raw wrappers, so
         * their payload types are not fixed here.
         */
        void immediateBuySuccess(BaseResCallBack value);

        void immediateBuyFailed(BaseResCallBack value);

        /**
         * Receives a list of strings, one result per uploaded part.
         */
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> value);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> value);


        void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> value);

        void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> value);

        void orderPayDefaultSuccess(BaseResCallBack value);

        void orderPayDefaultFailed(BaseResCallBack value);

        /**
         * Payload is a boxed Boolean, which can be null, so compare with Boolean.TRUE rather than
         * unboxing it directly.
         */
        void gatewayIsopenSuccess(BaseResCallBack<Boolean> data);

        void gatewayIsopenFailed(BaseResCallBack<Boolean> data);


        void delectedSecondKillGoodsSuccess(BaseResCallBack data);

        void delectedSecondKillGoodsFailed(BaseResCallBack data);
    }

    interface Presenter {
        /**
         * The flag is sent to the back-end as matchWareHouseFlag.
         */
        void getOrderGoodsInfo(boolean matchWareHouseFlag);

        void getInvoiceInfo(RequestInvoiceInfoBean bean);

        /**
         * Takes no argument, so the store query values come from the presenter.
         */
        void getPickUpStores();

        void commitOrder(RequestCommitOrderBean bean);

        void getTransportMoney(RequestGetTransportMoneyBean bean);

        void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean bean);

        void checkAddressIsFeer(CheckAddressIsFeerBean bean);

        void getLogisticsBaseInfo();

        void immediateBuy(RequestNowBuyBean bean);

        /**
         * Takes already-built OkHttp multipart parts, so the caller builds the request bodies
         * before calling.
         */
        void pushEstimateInage(List<MultipartBody.Part> parts);


        void getCheckHomeFlag(RequestCheckHomeFlagBean bean);

        void orderPayDefault(OrderPayDefaultBean bean);

        /**
         * The only presenter method that takes a bare String. The payType given decides which
         * gateway status is requested.
         */
        void gatewayIsopen(String payType);


        void delectedSecondKillGoods(DelectedSecondKillGoodsBena bean);
    }

}
