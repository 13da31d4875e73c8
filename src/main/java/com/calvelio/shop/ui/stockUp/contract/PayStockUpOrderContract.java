/*
 * Offers the same four payment requests as PayGetGoodsContract, with the same callback types:
 * order detail, WeChat pay, WeChat friend pay and Alipay. Each Presenter method returns void and
 * answers through a Success and Failed pair on the View.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Map;

public interface PayStockUpOrderContract {

    interface View extends BaseView {

        //获取微信支付参数
        void getWeChatPaySuccess(BaseResCallBack<Map<String, String>> getCheckHomeFlagBeanBaseResCallBack);
        /**
         * The two WeChat pairs carry a Map of string parameters; the Alipay pair carries one
         * String.
         */
        void getWeChatPayFailed(BaseResCallBack<Map<String, String>> baseResCallBack);

        void wechatFriendPaySuccess(BaseResCallBack<Map<String, String>> baseResCallBack);
        void wechatFriendPayFailed(BaseResCallBack<Map<String, String>> baseResCallBack);

        //获取支付宝支付参数
        void getAlipaySuccess(BaseResCallBack<String> baseResCallBack);
        void getAlipayFailed(BaseResCallBack<String> baseResCallBack);

        //获取订单详情
        void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> baseResCallBack);

        void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> baseResCallBack);

    }

    interface Presenter {

        void getOrderDetail(String orderId);

        void getWeChatPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);

        void wechatFriendPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);

        /**
         * Alipay takes a RequestAlipayParamsBean, unlike the two WeChat requests, which share
         * RequestWeChatPayParamsBean.
         */
        void getAlipay(RequestAlipayParamsBean requestAlipayParamsBean);

    }

}
