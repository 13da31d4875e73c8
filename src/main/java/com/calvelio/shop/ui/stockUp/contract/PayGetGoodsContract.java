/*
 * Four requests for paying an order: fetch its detail, get WeChat pay parameters, get WeChat
 * friend pay parameters, and get Alipay parameters. Each one answers through the Success and
 * Failed pair on the View named after it.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Map;

public interface PayGetGoodsContract {

    interface View extends BaseView {

        //获取微信支付参数
        void getWeChatPaySuccess(BaseResCallBack<Map<String, String>> getCheckHomeFlagBeanBaseResCallBack);

        /**
         * WeChat results come as a Map of string keys to string values, while Alipay returns one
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

        /**
         * getWeChatPay and wechatFriendPay take the same request bean type but report to separate
         * View pairs.
         */
        void getWeChatPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);

        void wechatFriendPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);

        void getAlipay(RequestAlipayParamsBean requestAlipayParamsBean);

    }

}
