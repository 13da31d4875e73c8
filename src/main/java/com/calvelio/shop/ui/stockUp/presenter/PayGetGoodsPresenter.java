/*
 * Starts the payment and order-detail requests for the pay screen of a goods order and passes each
 * outcome to the view. Every method follows the same path: it calls the inherited service,
 * composes the view's bindToLifecycleR transformer and subscribes a WithLoadingObserver. That
 * observer's success, failure and error hooks each map to one view method. WeChat requests yield a
 * string map, Alipay a single string and the detail call an OrderDetailBean. Nothing is stored
 * between calls, so the methods can be called in any order.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.calvelio.shop.ui.stockUp.contract.PayGetGoodsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Map;

public class PayGetGoodsPresenter extends BasePresenter<PayGetGoodsContract.View> implements PayGetGoodsContract.Presenter {

    /**
     * Only hands the view up to BasePresenter; no other setup happens here.
     */
    public PayGetGoodsPresenter(PayGetGoodsContract.View view) {
        super(view);
    }


    @Override
    public void getWeChatPay(RequestWeChatPayParamsBean params) {
        // Uses the get-goods WeChat endpoint, while the stock-up presenter calls
        // getWeChatPay2StockUp with the same parameter type.
        mService.getWeChatPay2GetGoods(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Map<String, String>>() {

                    // The observer decides whether a completed response reaches onSuccess or
                    // onFail. Both pass the whole BaseResCallBack to the view unopened, so the
                    // view reads the WeChat parameter map itself.
                    @Override
                    protected void onSuccess(BaseResCallBack<Map<String, String>> back) {
                        mView.getWeChatPaySuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Map<String, String>> back) {
                        mView.getWeChatPayFailed(back);
                    }

                    // A thrown error, unlike a failed response, goes to the shared onAllError
                    // handler rather than to a method for this request.
                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    // The observer asks for a Context through this hook, and the view is asked
                    // again on each call rather than the result being cached.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void wechatFriendPay(RequestWeChatPayParamsBean params) {
        // Friend pay hits the same wechatFriendPay endpoint as the stock-up presenter, so a change
        // to that request affects both screens.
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
        // Alipay for a goods order returns a single String body rather than the map that WeChat
        // returns.
        mService.getAlipay2GetGoods(params)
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
        // Fetches through the general getOrderDetail endpoint, whereas the stock-up screen uses
        // getStockUpOrderDetail; orderId is passed through as given.
        mService.getOrderDetail(orderId)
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
