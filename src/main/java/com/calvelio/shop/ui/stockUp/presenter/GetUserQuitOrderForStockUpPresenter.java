/*
 * Serves stock-up quit orders through the shared GetUserQuitOrderDataContract: it queries quit
 * orders, loads the quit-order logistic company list and cancels a return. Each method sends a
 * service request, binds the observable to the view's lifecycle with bindToLifecycleR, and
 * subscribes a WithLoadingObserver. That observer forwards results to the view's success and
 * failed callbacks and Throwables to onAllError. Only getQuitOrder first checks that a lifecycle
 * transformer is available, and only it also reports a failure on a Throwable. No state is kept
 * between calls.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.Bean.RequestQuitOrderBean;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.calvelio.shop.ui.order.contract.GetUserQuitOrderDataContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class GetUserQuitOrderForStockUpPresenter extends BasePresenter<GetUserQuitOrderDataContract.View> implements GetUserQuitOrderDataContract.Presenter {

    public GetUserQuitOrderForStockUpPresenter(GetUserQuitOrderDataContract.View view) {
        super(view);
    }



    @Override
    public void getQuitOrder(RequestQuitOrderBean req) {
        // The transformer is fetched here only to test it for null; the request below calls
        // bindToLifecycleR again to get the one it composes.
        LifecycleTransformer lt=mView.bindToLifecycleR();
        // When the view returns no transformer, the method returns without sending the request and
        // without calling any view callback. The view then receives neither success nor failure.
        if(lt==null) return;
        mService.getQuitOrderForStockUp(req)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<UserQuitOrderBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserQuitOrderBean> result) {
                        mView.getQuitOrderSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserQuitOrderBean> result) {
                        mView.getQuitOrderFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                        // After the generic error handling, the view also gets getQuitOrderFailed,
                        // so the failure path runs for Throwables too, not only for failed
                        // results. The object passed carries no server data, only whatever
                        // BaseResCallBack's no-argument constructor sets.
                        mView.getQuitOrderFailed(new BaseResCallBack<UserQuitOrderBean>());
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }

    @Override
    public void getQuitOrderLogisticCompany() {
        // Takes no arguments, and the QuitOrderLogisticCompanyBean list is handed to the view as
        // received. Unlike getQuitOrder, a Throwable here reaches only onAllError.
        mService.getQuitOrderLogisticCompany()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<QuitOrderLogisticCompanyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> result) {
                        mView.getQuitOrderLogisticCompanySuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> result) {
                        mView.getQuitOrderLogisticCompanyFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void cancelReturnOrder(String returnId, String reason) {
        // Uses the same service call and callbacks as the cancel in
        // GetReturnOrderDetailForStockUpPresenter, here reported to this contract's view.
        mService.cancelReturnOrderForStockUp(returnId,reason)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Object> result) {
                        mView.cancelReturnOrderSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Object> result) {
                        mView.cancelReturnOrderFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void delReturnOder(String orderid) {
    }
}
