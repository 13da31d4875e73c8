/*
 * Declares the contract between an order payment presenter and its views. Presenter loads order
 * details and active info and requests payment parameters from several channels, and View receives
 * each result as a Success or Failed callback of one shared type. The payload for getAlipay is a
 * String, both WeChat calls use a string map, and the three remaining channels each have their own
 * bean. checkPayOrder reports through the separate PayOrderView, so a class needs that interface
 * as well to receive the check result.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.order.Bean.JianSheBankBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.calvelio.shop.ui.order.Bean.YinLianBean;
import com.calvelio.shop.ui.order.Bean.ZhaoshangBankBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Map;

public interface PayOrderContract {
    public interface Presenter {
        void getOrderDetail(String orderId);
        void getAlipay(RequestAlipayParamsBean requestAlipayParamsBean);
        /**
         * getWeChatPay, wechatFriendPay, getYinLianPay, getJiansheBankPay and getZhaoshangBankPay
         * all take RequestWeChatPayParamsBean, so a field added for one channel is present in the
         * request for all five.
         */
        void getWeChatPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);
        void wechatFriendPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);
        void getYinLianPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);
        /**
         * The matching View callbacks are spelled getJianSheBankPaySuccess and
         * getJianSheBankPayFailed, with a capital S.
         */
        void getJiansheBankPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);
        void getZhaoshangBankPay(RequestWeChatPayParamsBean requestWeChatPayParamsBean);
        void getActiveInfo();
        void checkPayOrder(RequestCheckOrderBean requestCheckOrderBean);
        void getStockUpOrderDetail(String orderId);

    }

    public interface View extends BaseView {
        void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> orderDetailBeanBaseResCallBack);
        void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> orderDetailBeanBaseResCallBack);
        /**
         * The failure callback receives the same BaseResCallBack<String> wrapper as the success
         * callback, not an exception.
         */
        void getAlipaySuccess(BaseResCallBack<String> orderDetailBeanBaseResCallBack);
        void getAlipayFailed(BaseResCallBack<String> orderDetailBeanBaseResCallBack);
        /**
         * The payload is a map of string keys to string values. The wechatFriendPay callbacks
         * below use the same shape.
         */
        void getWeChatPaySuccess(BaseResCallBack<Map<String,String>> orderDetailBeanBaseResCallBack);
        void getWeChatPayFailed(BaseResCallBack<Map<String,String>> orderDetailBeanBaseResCallBack);
        void wechatFriendPaySuccess(BaseResCallBack<Map<String,String>> orderDetailBeanBaseResCallBack);
        void wechatFriendPayFailed(BaseResCallBack<Map<String,String>> orderDetailBeanBaseResCallBack);
        void getYinLianPaySuccess(BaseResCallBack<YinLianBean> yinLianBeanBaseResCallBack);
        void getYinLianPayFailed(BaseResCallBack<YinLianBean> yinLianBeanBaseResCallBack);
        void getJianSheBankPaySuccess(BaseResCallBack<JianSheBankBean> jianSheBankBaseResCallBack);
        void getJianSheBankPayFailed(BaseResCallBack<JianSheBankBean> jianSheBankBaseResCallBack);
        void getZhaoshangBankPaySuccess(BaseResCallBack<ZhaoshangBankBean> zhaoshangBankBaseResCallBack);
        void getZhaoshangBankPayFailed(BaseResCallBack<ZhaoshangBankBean> zhaoshangBankBaseResCallBack);
        void getActiveInfoSuccess(BaseResCallBack<String> stringBaseResCallBack);
        void getActiveInfoFailed(BaseResCallBack<String> stringBaseResCallBack);
    }

    /**
     * Declares the same two methods as GetUserOrderDataContract.PayOrderView but is a distinct
     * type, so an object implementing only this one cannot be used where the other is expected.
     */
    public interface PayOrderView extends BaseView {
        void checkPayOrderSuccess(BaseResCallBack<CheckStockAndPurchaseResponse>baseResCallBack);
        void checkPayOrderFailed(BaseResCallBack<CheckStockAndPurchaseResponse>baseResCallBack);
    }
}
