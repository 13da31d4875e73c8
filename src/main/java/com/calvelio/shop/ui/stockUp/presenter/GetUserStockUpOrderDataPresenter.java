/*
 * Handles the stock-up order screen's actions: loading orders, cancelling one, fetching payment
 * data to pay again, adding goods back to the shopping cart, and checking whether an order can be
 * quit. Each action is one request on the inherited mService, passed through the view's
 * bindToLifecycleR transformer and subscribed with an observer whose callbacks forward the reply
 * to the matching method on mView. Thrown errors in every request go only to mView.onAllError,
 * while server-side failures reach the per-action Failed method. The class keeps no fields of its
 * own, so the actions do not depend on one another's order.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.stockUp.contract.GetUserStockUpOrderDataContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * @ClassName GetUserStockUpOrderDataPresenter
 */
public class GetUserStockUpOrderDataPresenter extends BasePresenter<GetUserStockUpOrderDataContract.View> implements GetUserStockUpOrderDataContract.Presenter {
    public GetUserStockUpOrderDataPresenter(GetUserStockUpOrderDataContract.View view) {
        super(view);
    }
    @Override
    public void getUserOrder(RequestUserOrderBean bean) {
        // Orders are fetched from getUserStockUpOrder, and the reply is forwarded unchanged. Any
        // paging or filtering is whatever the caller put into the RequestUserOrderBean.
        mService.getUserStockUpOrder(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack result) {
                        mView.getUserOrderSuccess(result);
                    }
                    @Override
                    protected void onFail(BaseResCallBack result) {
                        mView.getUserOrderFailed(result);
                    }
                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
    @Override
    public void getUserStockUpOrder2ReturnMoney(RequestUserOrderBean bean) {
    }
    @Override
    public void cancelOrder(String orderId) {
        // Cancelling needs only the order id string, passed straight to cancelStockUpOrder; the
        // result reaches cancelOrderSuccess or cancelOrderFailed.
        mService.cancelStockUpOrder(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack result) {
                        mView.cancelOrderSuccess(result);
                    }
                    @Override
                    protected void onFail(BaseResCallBack result) {
                        mView.cancelOrderFailed(result);
                    }
                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void oderListForGOPay(String orderId) {
        // Fetches the data needed to pay an existing order, typed as CommitOrderBean so the view
        // can read it from both callbacks.
        mService.stockUpOderListForGOPay(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CommitOrderBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CommitOrderBean> result) {
                        mView.oderListForGOPaySuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CommitOrderBean> result) {
                        mView.oderListForGOPayFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        // Adding goods to the shopping cart uses the same service call as the goods detail flow,
        // goodsDetail_AddGoods2ShopCar, so the request body is a
        // RequestGoodsDetail_AddGoods2ShopCarBean.
        mService.goodsDetail_AddGoods2ShopCar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack result) {
                        mView.goodsDetail_AddGoods2ShopCarSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack result) {
                        mView.goodsDetail_AddGoods2ShopCarFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void checkOrderIsQuit(String orderId) {
        // The quit check returns a list, so the observer is typed List<CheckOrderQuitBean>, and
        // the view receives every entry in one BaseResCallBack.
        mService.checkStockUpOrderIsQuit(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CheckOrderQuitBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CheckOrderQuitBean>> result) {
                        mView.checkOrderIsQuitSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CheckOrderQuitBean>> result) {
                        mView.checkOrderIsQuitFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
