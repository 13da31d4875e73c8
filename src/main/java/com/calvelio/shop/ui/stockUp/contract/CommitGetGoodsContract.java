/*
 * Declares the presenter and view sides of an order-commit flow with fifteen requests, covering
 * goods info, pay and delivery options, freight, image upload, pick-up points, logistics info,
 * commit, buy-now, second-kill removal, invoices, coupons and pay defaults. Each Presenter method
 * returns void, and its result comes back through the Success and Failed pair on the View named
 * after it, so a caller reads results in those callbacks and not right after the call. Both
 * methods of a pair take the same BaseResCallBack type, so a Failed handler receives the same
 * typed object as the Success one. No order between requests is enforced here.
 */
package com.calvelio.shop.ui.stockUp.contract;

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

public interface CommitGetGoodsContract {

    /**
     * Implementations must supply both methods of every pair, since a request may end in either
     * one.
     */
    interface View extends BaseView {

        //获取订单商品数据
        void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack);

        void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack);

        //获取支付方式
        void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> baseResCallBack);

        void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> baseResCallBack);

        //获取配送方式&&配送金额
        void checkAddressIsFeerSuccess(BaseResCallBack<Integer> baseResCallBack);

        /**
         * This pair carries a boxed Integer, so unboxing it throws NullPointerException if the
         * callback holds null.
         */
        void checkAddressIsFeerFailed(BaseResCallBack<Integer> baseResCallBack);

        //获取运费
        void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack);

        void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack);

        //提交处方药图片返回url
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack);

        //自提点
        void getPickUpStoresSuccess(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack);

        void getPickUpStoresFailed(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack);

        //物流尺寸
        void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack);

        void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack);

        //提交订单
        void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> baseResCallBack);

        void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> baseResCallBack);

        //立即购买
        void immediateBuySuccess(BaseResCallBack baseResCallBack);
        /**
         * This pair, the second-kill pair and the orderPayDefault pair use a raw BaseResCallBack,
         * so the payload type is not fixed and a handler must cast what it reads.
         */
        void immediateBuyFailed(BaseResCallBack baseResCallBack);
        //删除已参加的秒杀商品
        void delectedSecondKillGoodsSuccess(BaseResCallBack baseResCallBack);

        void delectedSecondKillGoodsFailed(BaseResCallBack baseResCallBack);

        /**
         * 组合支付默认支付方式
         */
        void orderPayDefaultSuccess(BaseResCallBack baseResCallBack);
        /**
         * 组合支付默认支付方式
         */
        void orderPayDefaultFailed(BaseResCallBack baseResCallBack);

        /**获取发票信息**/
        void getInvoiceInfoSuccess(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack);

        void getInvoiceInfoFailed(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack);
        /**查询优惠券金额**/
        void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> baseResCallBack);

        void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> baseResCallBack);
        /**
         * 订单和商品关联判断网关是否开启
         * @param baseResCallBack
         */
        void gatewayIsopenSuccess(BaseResCallBack<Boolean> baseResCallBack);
        /**
         * Boolean payload; as with the Integer pair above, unboxing a null throws.
         */
        void gatewayIsopenFailed(BaseResCallBack<Boolean> baseResCallBack);
        /**
         * 订单的支付默认带出是组合支付还是普通支付
         */
        void getGoodsPayDefaultSuccess(BaseResCallBack<Boolean> baseResCallBack);

        void getGoodsPayDefaultFailed(BaseResCallBack<Boolean> baseResCallBack);

    }

    /**
     * Requests only: none of them returns a value, so callers wait for the View callback of the
     * same name.
     */
    interface Presenter {

        /**
         * wareId and matchWareHouseFlag decide which goods data the server returns, so pass the
         * same values used for the commit later.
         */
        void getOrderGoodsInfo(String wareId,boolean matchWareHouseFlag);

        /**
         * The request bean goes in, and a CheckHomeFlagBean comes back on getCheckHomeFlagSuccess.
         */
        void getCheckHomeFlag(RequestCheckHomeFlagBean requestCheckHomeFlagBean);

        void checkAddressIsFeer(CheckAddressIsFeerBean checkAddressIsFeerBean);

        void getTransportMoney(RequestGetTransportMoneyBean requestGetTransportMoneyBean);

        /**
         * The caller builds the OkHttp MultipartBody.Part list, and nothing in this signature
         * rules out an empty list.
         */
        void pushEstimateInage(List<MultipartBody.Part> parts);

        /**
         * Takes no arguments, so the request cannot be narrowed from the call site;
         * getLogisticsBaseInfo below is the same.
         */
        void getPickUpStores();

        void getLogisticsBaseInfo();

        /**
         * Success carries a List of CommitOrderBean, so one commit can return more than one order
         * entry.
         */
        void commitOrder(RequestCommitOrderBean requestCommitOrderBean);

        void immediateBuy(RequestNowBuyBean requestNowBuyBean);

        void delectedSecondKillGoods(DelectedSecondKillGoodsBena delectedSecondKillGoodsBena);

        void orderPayDefault(OrderPayDefaultBean orderPayDefaultBean);

        void getInvoiceInfo(RequestInvoiceInfoBean requestInvoiceInfoBean);

        void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean couponsSelectedBean);

        /**
         * Takes the pay type as a string, such as "APP".
         */
        void gatewayIsopen(String payType);
        /**
         * Asks by order id; the Boolean answer arrives on getGoodsPayDefaultSuccess.
         */
        void getGoodsPayDefault(String orderId);

    }

}
