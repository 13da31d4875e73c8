/*
 * Drives the pay screen of a stock-up order: each method sends one payment or detail request
 * through the inherited service and routes the result to the view. The layout matches the
 * goods-order presenter, but WeChat, Alipay and detail go to stock-up endpoints. Friend pay shares
 * the wechatFriendPay endpoint. Each call composes the view's bindToLifecycleR transformer before
 * subscribing a WithLoadingObserver. Its four hooks map to a success method, a failure method, the
 * shared onAllError and the view's context, and no state is kept between calls.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.calvelio.shop.ui.stockUp.contract.PayStockUpOrderContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Map;

public class PayStockUpOrderPresenter extends BasePresenter<PayStockUpOrderContract.View> implements PayStockUpOrderContract.Presenter {
    public PayStockUpOrderPresenter(PayStockUpOrderContract.View mView) {
        super(mView);
    }

    @Override
    public void getWeChatPay(RequestWeChatPayParamsBean params) {
        // Stock-up WeChat payment; the returned Map<String, String> reaches the view still wrapped
        // in BaseResCallBack.
        mService.getWeChatPay2StockUp(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Map<String, String>>() {

                    // The observer picks onSuccess or onFail from the response, and both forward
                    // it untouched.
                    @Override
                    protected void onSuccess(BaseResCallBack<Map<String, String>> back) {
                        mView.getWeChatPaySuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Map<String, String>> back) {
                        mView.getWeChatPayFailed(back);
                    }

                    // Errors thrown along the request arrive as a Throwable and go to the view's
                    // general onAllError.
                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    // The context is read from the view on each request, not held by the
                    // presenter.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void wechatFriendPay(RequestWeChatPayParamsBean params) {
        // Same endpoint as on the goods-order screen; only the contract the view implements
        // differs.
        mService.wechatFriendPay(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Map<String, String>> back) {
                        mView.wechatFriendPaySuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Map<String, String>> back) {
                        mView.wechatFriendPayFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getAlipay(RequestAlipayParamsBean params) {
        // Stock-up Alipay request, whose payload is a single String.
        mService.getAlipay2StockUp(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> back) {
                        mView.getAlipaySuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> back) {
                        mView.getAlipayFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getOrderDetail(String orderId) {
        // Detail comes from getStockUpOrderDetail, not the general getOrderDetail, although both
        // deliver an OrderDetailBean to view methods with the same names.
        mService.getStockUpOrderDetail(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<OrderDetailBean> back) {
                        mView.getOrderDetailSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<OrderDetailBean> back) {
                        mView.getOrderDetailFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
