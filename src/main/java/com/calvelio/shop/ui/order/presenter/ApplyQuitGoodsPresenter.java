/*
 * Forwards each request from the goods-return screen to the inherited service and hands every
 * outcome back to the view given to the constructor. Each method follows the same path: it calls
 * the matching mService method, passes the stream through the view's bindToLifecycleR transformer,
 * and subscribes with an observer whose onSuccess, onFail and onAllError each call one view
 * method. The three lookups use WithoutLoadingObserver. newQuitOrderInfo and checkReturn use
 * WithLoadingObserver, which also needs a Context and takes it from the view. The class declares
 * no fields of its own and returns nothing, so results only ever reach the caller through the view
 * callbacks.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.CheckReturn;
import com.calvelio.shop.ui.order.Bean.FindCompletedBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckReturn;
import com.calvelio.shop.ui.order.Bean.RequestNewQuitOrderInfoBean;
import com.calvelio.shop.ui.order.contract.ApplyQuitGoodsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class ApplyQuitGoodsPresenter extends BasePresenter<ApplyQuitGoodsContract.View>
        implements ApplyQuitGoodsContract.Presenter {

    /**
     * The view is handed to BasePresenter, and the methods below read it back as mView. They use
     * it both to supply the lifecycle transformer and to receive every result.
     */
    public ApplyQuitGoodsPresenter(ApplyQuitGoodsContract.View mView) {
        super(mView);
    }

    @Override
    public void getRefundGoodsInfo(String orderid) {
        // The explicit type argument on bindToLifecycleR must match the service's BaseResCallBack
        // payload, or compose will not type-check. onFail receives a parsed response and
        // onAllError receives a Throwable, so failures with a body and failures without one reach
        // different view methods.
        mService.getRefundGoodsInfo(orderid)
                .compose(mView.<BaseResCallBack<ApplyRefundGoodsInfoBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ApplyRefundGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> response) {
                        mView.getRefundGoodsInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ApplyRefundGoodsInfoBean> response) {
                        mView.getRefundGoodsInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void checkOrderIsQuit(String orderId) {
        // The payload is a list that is forwarded untouched. The view must cope with an empty or
        // null list itself, because nothing here inspects the data.
        mService.checkOrderIsQuit(orderId)
                .compose(mView.<BaseResCallBack<List<CheckOrderQuitBean>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<CheckOrderQuitBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CheckOrderQuitBean>> response) {
                        mView.checkOrderIsQuitSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CheckOrderQuitBean>> response) {
                        mView.checkOrderIsQuitFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void checkOrderIdQueryQuitOrder(String orderId) {
        // This uses the same non-loading pattern as checkOrderIsQuit but returns a list of
        // FindCompletedBean. The outcome reaches the view through its own pair of success and
        // failure callbacks.
        mService.checkOrderIdQueryQuitOrder(orderId)
                .compose(mView.<BaseResCallBack<List<FindCompletedBean>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<FindCompletedBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<FindCompletedBean>> response) {
                        mView.checkOrderIdQueryQuitOrderSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<FindCompletedBean>> response) {
                        mView.checkOrderIdQueryQuitOrderFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void newQuitOrderInfo(RequestNewQuitOrderInfoBean requestNewQuitOrderInfoBean) {
        // The request bean is passed to the service unchanged. Both BaseResCallBack and
        // WithLoadingObserver are used without a type argument here, so the view's callbacks get
        // an untyped response and must cast any data they read.
        mService.newQuitOrderInfo(requestNewQuitOrderInfoBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack response) {
                        mView.newQuitOrderInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack response) {
                        mView.newQuitOrderInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Only the loading observers override getContext. The Context is fetched from
                    // the view each time it is asked for rather than being stored in the
                    // presenter.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void checkReturn(RequestCheckReturn requestCheckReturn) {
        // This is the second request in this class to use the loading observer. Its typed
        // CheckReturn payload goes to checkReturnSuccess, and an error response goes to
        // checkReturnFailed.
        mService.checkReturn(requestCheckReturn)
                .compose(mView.<BaseResCallBack<CheckReturn>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<CheckReturn>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckReturn> response) {
                        mView.checkReturnSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckReturn> response) {
                        mView.checkReturnFailed(response);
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
