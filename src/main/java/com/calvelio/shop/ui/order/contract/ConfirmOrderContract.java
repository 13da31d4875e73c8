package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Contract for the order confirmation screen. The presenter fetches payment defaults, recomputes
 * the order amount for selected coupons, fetches freight, discount details and default logistics,
 * and submits the order. Each call reports through its own Success and Failed pair on the view.
 * Request beans carry the inputs, except orderDiscountMoneyDetail, which takes a numeric order id,
 * and getLogisticsBaseInfo, which takes none.
 */
public interface ConfirmOrderContract {


    interface View extends BaseView {
        //获取默认设置
        void orderPayDefaultSuccess(BaseResCallBack baseResCallBack);

        void orderPayDefaultFailed(BaseResCallBack baseResCallBack);

        //选择优惠券
        void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> baseResCallBack);

        void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> baseResCallBack);

        //提交订单
        void commitOrderAllSuccess(BaseResCallBack<List<CommitOrderBean>> baseResCallBack);

        void commitOrderAllFailed(BaseResCallBack<List<CommitOrderBean>> baseResCallBack);

        //获取物流默认信息
        void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack);

        void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack);

        //订单优惠信息详情
        void orderDiscountMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> baseResCallBack);

        void orderDiscountMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> baseResCallBack);

        //获取运费
        void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack);

        void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack);
    }

    interface Presenter {
        void orderPayDefault(OrderPayDefaultBean orderPayDefaultBean);

        void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean couponsSelectedBean);

        void commitOrderAll(RequestCommitOrderBean commitOrderAllBean);

        void getLogisticsBaseInfo();

        /**
         * This order id is an int, unlike the String order ids taken by the other contracts in
         * this package.
         */
        void orderDiscountMoneyDetail(int orderId);

        /**
         * Freight comes back as a list of TransportMoneyBean through getTransportMoneySuccess or
         * getTransportMoneyFailed.
         */
        void getTransportMoney(RequestGetTransportMoneyBean transportMoneyBean);
    }
}
