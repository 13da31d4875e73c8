/*
 * Sends order-screen actions to the shared mService. Each stream is composed with the view's
 * bindToLifecycleR transformer and subscribed with an observer whose onSuccess, onFail and
 * onAllError callbacks are forwarded one-to-one to view methods. Nothing is stored between calls,
 * so requests can overlap and their results arrive independently. Three of the five methods cast
 * mView to a second view interface before reporting, so the view passed to the constructor must
 * implement those interfaces as well.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingForWhileObserver;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.MarketingBatchGoodsRequest;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.order.contract.GetOrderDetailContract;
import com.calvelio.shop.ui.order.contract.GetUserOrderDataContract;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GetOrderDetailPresenter extends BasePresenter<GetOrderDetailContract.View>
        implements GetOrderDetailContract.Presenter {
    public GetOrderDetailPresenter(GetOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String orderId) {
        // Fetches one order by its id. Both a success response and a failure response reach the
        // view as a BaseResCallBack wrapper of OrderDetailBean, and any thrown error goes to
        // onAllError instead.
        mService.getOrderDetail(orderId).compose(mView.<BaseResCallBack<OrderDetailBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<OrderDetailBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<OrderDetailBean> bean) {
                mView.getOrderDetailSuccess(bean);
            }

            @Override
            protected void onFail(BaseResCallBack<OrderDetailBean> bean) {
                mView.getOrderDetailFailed(bean);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // The observer asks for a Context through this hook, and it is read from the view each
            // time it is asked for rather than captured when the request starts.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        // The raw BaseResCallBack types mean the cancel response reaches the view without a
        // declared payload type. The view learns the outcome only through cancelOrderSuccess,
        // cancelOrderFailed or onAllError.
        mService.cancelOrder(orderId).compose(mView.<BaseResCallBack>bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack o) {
                mView.cancelOrderSuccess(o);
            }

            @Override
            protected void onFail(BaseResCallBack o) {
                mView.cancelOrderFailed(o);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            @Override
            protected Context getContext() {
                return mView.getRContext();
            }

        });
    }

    @Override
    public void checkPayOrder(RequestCheckOrderBean bean) {
        // Both outcomes are reported through GetOrderDetailContract.PayOrderView. A view that
        // implements only the base View therefore fails with ClassCastException when the response
        // comes back, not when the request is made. Thrown errors still go through the base view's
        // onAllError, which needs no cast.
        mService.checkPayOrder(bean).compose(mView.<BaseResCallBack<CheckStockAndPurchaseResponse>>bindToLifecycleR()).subscribe(new WithLoadingObserver<CheckStockAndPurchaseResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> o) {
                ((GetOrderDetailContract.PayOrderView) mView).checkPayOrderSuccess(o);
            }

            @Override
            protected void onFail(BaseResCallBack<CheckStockAndPurchaseResponse> o) {
                ((GetOrderDetailContract.PayOrderView) mView).checkPayOrderFailed(o);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            @Override
            protected Context getContext() {
                return mView.getRContext();
            }

        });
    }

    @Override
    public void optimalMarketingGoodsBatch(MarketingBatchGoodsRequest request) {
        // Receives a list of MarketingSingleGoodsResponse. Results are reported through
        // GetUserOrderDataContract.View, a contract other than this presenter's own, so the same
        // cast requirement applies.
        mService.optimalMarketingGoodsBatch(request).compose(mView.<BaseResCallBack<List<MarketingSingleGoodsResponse>>>bindToLifecycleR()).subscribe(new WithLoadingObserver<List<MarketingSingleGoodsResponse>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<MarketingSingleGoodsResponse>> o) {
                ((GetUserOrderDataContract.View) mView).optimalMarketingGoodsBatchSuccess(o);
            }

            @Override
            protected void onFail(BaseResCallBack<List<MarketingSingleGoodsResponse>> o) {
                ((GetUserOrderDataContract.View) mView).optimalMarketingGoodsBatchFailed(o);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }

    @Override
    public void checkStockAndPurchase(CheckStockAndPurchaseParams jsonObject) {
        // This is the only method here that subscribes with WithLoadingForWhileObserver instead of
        // WithLoadingObserver. Its results use raw BaseResCallBack and go through
        // GetUserOrderDataContract.View, so the view must implement that interface for the cast to
        // succeed.
        mService.checkStockAndPurchase(jsonObject).compose(mView.<BaseResCallBack>bindToLifecycleR()).subscribe(new WithLoadingForWhileObserver() {
            @Override
            protected void onSuccess(BaseResCallBack o) {
                ((GetUserOrderDataContract.View) mView).checkStockAndPurchaseSuccess(o);
            }

            @Override
            protected void onFail(BaseResCallBack o) {
                ((GetUserOrderDataContract.View) mView).checkStockAndPurchaseFailed(o);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }
}
