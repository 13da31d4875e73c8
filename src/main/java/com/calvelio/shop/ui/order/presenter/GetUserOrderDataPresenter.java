/*
 * Forwards the order screen's requests to the shared service and reports each outcome back to the
 * view. Every public method follows one path. It calls the matching mService method, binds the
 * resulting stream to the view's lifecycle through compose, and subscribes an observer whose
 * onSuccess and onFail pass the BaseResCallBack to a Success/Failed pair on the view, while thrown
 * errors go to onAllError. mService and mView are inherited from BasePresenter and are the only
 * state shared by the calls, so nothing carries over from one request to the next. Most methods
 * subscribe a WithLoadingObserver; oderListForGOPay uses WithoutLoadingObserver and
 * checkStockAndPurchase uses WithLoadingForWhileObserver.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingForWhileObserver;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.devanning.Bean.RequestMergeOrderBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.MarketingBatchGoodsRequest;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.CheckReturn;
import com.calvelio.shop.ui.order.Bean.MergeOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckReturn;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.contract.GetUserOrderDataContract;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.RequestSaveCcbImageBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * Generic over the contract's View, so mView already exposes every Success/Failed callback used
 * below; only the PayOrderView callbacks in checkPayOrder need a cast.
 */
public class GetUserOrderDataPresenter extends BasePresenter<GetUserOrderDataContract.View>
        implements GetUserOrderDataContract.Presenter {

    /**
     * Passes the view up to BasePresenter, where it becomes the mView that every callback below
     * reports to.
     */
    public GetUserOrderDataPresenter(GetUserOrderDataContract.View view) {
        super(view);
    }

    @Override
    public void getUserOrder(RequestUserOrderBean requestUserOrderBean) {
        // When the view supplies no lifecycle transformer, the method returns before any request
        // is sent, so the view gets neither a success nor a failure call; passing null to compose
        // would make RxJava throw instead.
        LifecycleTransformer lifecycleTransformerR = mView.bindToLifecycleR();
        if (lifecycleTransformerR == null) return;

        // compose asks the view for the transformer a second time instead of reusing
        // lifecycleTransformerR, so the null check above only protects this line if
        // bindToLifecycleR gives a non-null result on both calls.
        mService.getUserOrder(requestUserOrderBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    // onSuccess and onFail both receive the server's BaseResCallBack; the observer
                    // base class decides which one fires, not this presenter.
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.getUserOrderSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.getUserOrderFailed(t);
                    }

                    // Unlike every other method in this file, a thrown error here also reaches
                    // getUserOrderFailed, so the view's failure handler runs both for a failure
                    // reply and for an exception.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // The failure is reported with a new, empty BaseResCallBack typed for
                        // UserOrderDataBean; it carries none of the exception's details, which
                        // reach the view only through onAllError on the line above.
                        mView.getUserOrderFailed(new BaseResCallBack<UserOrderDataBean>());
                    }

                    // The observer base class gets its Context through this hook; each
                    // WithLoadingObserver in this file overrides it the same way, returning the
                    // view's getRContext.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId) {
        // Only the order id is sent. A thrown error goes to onAllError alone, so cancelOrderFailed
        // runs only for a failure reply and never for an exception.
        mService.cancelOrder(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.cancelOrderSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.cancelOrderFailed(t);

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


    /**
     * 再次下单
     *
     * @param orderId
     */
    @Override
    public void oderListForGOPay(String orderId) {
        // Subscribes with WithoutLoadingObserver, and this is the only observer in the file that
        // does not override getContext. The reply is typed as CommitOrderBean, so the view
        // receives a typed callback for both outcomes.
        mService.oderListForGOPay(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CommitOrderBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<CommitOrderBean> t) {
                        mView.oderListForGOPaySuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CommitOrderBean> t) {
                        mView.oderListForGOPayFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });

    }

    /*
    * 订单产品再次购买
    *
    * */
    @Override
    public void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        // The observer is a raw WithLoadingObserver, so the view receives an untyped
        // BaseResCallBack and must cast its data itself.
        mService.goodsDetail_AddGoods2ShopCar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.goodsDetail_AddGoods2ShopCarSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.goodsDetail_AddGoods2ShopCarFailed(t);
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

    /**
     * 检查订单中的商品是否可以退换货
     *
     * @param ordreNo
     */
    @Override
    public void checkOrderIsQuit(String ordreNo) {

        // The order number is the only input. The reply is typed as List<CheckOrderQuitBean> and
        // reaches the view unchanged on both the success and the failure path.
        mService.checkOrderIsQuit(ordreNo)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CheckOrderQuitBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CheckOrderQuitBean>> t) {
                        mView.checkOrderIsQuitSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CheckOrderQuitBean>> t) {
                        mView.checkOrderIsQuitFailed(t);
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

    /**
     * 赊销小结接口
     *
     * @param requestParms
     */
    @Override
    public void orderPayDefault(OrderPayDefaultBean requestParms) {
        // The OrderPayDefaultBean is forwarded as it is, with no field checked here, so the caller
        // must fill it completely before calling.
        mService.orderPayDefault(requestParms)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.orderPayDefaultSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.orderPayDefaultFailed(t);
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

    /**
     * 拆柜:重新下单：加入shopcar
     *
     * @param requestParms
     */
    @Override
    public void devanningMergeOrderAginAdd2Shopcar(RequestMergeOrderBean requestParms) {
        // Takes the same RequestMergeOrderBean type as getMergeOrderInfo, so one request object
        // can serve both calls. The reply here is untyped, whereas getMergeOrderInfo's is a typed
        // list.
        mService.devanningMergeOrderAginAdd2Shopcar(requestParms)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.devanningMergeOrderAginAdd2ShopcarSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.devanningMergeOrderAginAdd2ShopcarFailed(t);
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

    /**
     * 获取重新下单的订单中的商品信息(用于展示)
     *
     * @param requestParms
     */
    @Override
    public void getMergeOrderInfo(RequestMergeOrderBean requestParms) {
        // The reply is typed as List<MergeOrderInfoBean> and passed on unchanged. The presenter
        // stores nothing from it, so the view owns the list it receives.
        mService.getMergeOrderInfo(requestParms)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<MergeOrderInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<MergeOrderInfoBean>> t) {
                        mView.getMergeOrderInfoSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<MergeOrderInfoBean>> t) {
                        mView.getMergeOrderInfoFailed(t);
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

    /**
     * 查看该订单商品是否都可以退
     *
     * @param requestParms
     */
    @Override
    public void checkReturn(RequestCheckReturn requestParms) {
        // Returns a single CheckReturn built from a RequestCheckReturn bean, while
        // checkOrderIsQuit returns a list for a bare order number; the two calls are not
        // interchangeable.
        mService.checkReturn(requestParms)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<CheckReturn>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckReturn> checkReturn) {
                        mView.checkReturnSuccess(checkReturn);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckReturn> checkReturn) {
                        mView.checkReturnFailed(checkReturn);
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

    /**
     * 前选商品订单在线支付前的再次校验
     *
     * @param requestParms
     */
    @Override
    public void checkPayOrder(RequestCheckOrderBean requestParms) {
        // Both reply callbacks cast mView to GetUserOrderDataContract.PayOrderView, so only a view
        // that also implements that interface may call this. Any other view throws
        // ClassCastException when the reply arrives, not when the request is made.
        mService.checkPayOrder(requestParms)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<CheckStockAndPurchaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> checkStockAndPurchaseResponse) {
                        ((GetUserOrderDataContract.PayOrderView) mView).checkPayOrderSuccess(checkStockAndPurchaseResponse);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckStockAndPurchaseResponse> checkStockAndPurchaseResponse) {
                        ((GetUserOrderDataContract.PayOrderView) mView).checkPayOrderFailed(checkStockAndPurchaseResponse);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Thrown errors go through the plain View interface, so this path needs no
                        // cast and works for any view.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }

    /**
     * 保存建行支付信息
     * @param requestParms
     */
    @Override
    public void saveCcbImage(RequestSaveCcbImageBean requestParms) {
        // The request bean is forwarded as it is, and the untyped reply goes to
        // saveCcbImageSuccess or saveCcbImageFailed; the presenter keeps nothing from it.
        mService.saveCcbImage(requestParms)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.saveCcbImageSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.saveCcbImageFailed(t);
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
    public void optimalMarketingGoodsBatch(MarketingBatchGoodsRequest reques){
        // One MarketingBatchGoodsRequest yields a List<MarketingSingleGoodsResponse>, which is
        // handed to the view as a whole on both the success and the failure path.
        mService.optimalMarketingGoodsBatch(reques)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<MarketingSingleGoodsResponse>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<MarketingSingleGoodsResponse>> t) {
                        mView.optimalMarketingGoodsBatchSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<MarketingSingleGoodsResponse>> t) {
                        mView.optimalMarketingGoodsBatchFailed(t);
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
    public void checkStockAndPurchase(CheckStockAndPurchaseParams params) {
        // This is the only method here that subscribes with WithLoadingForWhileObserver instead of
        // WithLoadingObserver. The callbacks have the same shape as elsewhere, and a thrown error
        // again reaches only onAllError.
        mService.checkStockAndPurchase(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.checkStockAndPurchaseSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.checkStockAndPurchaseFailed(t);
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
