/*
 * Handles return orders. It loads them, fetches the list of logistics companies, cancels a return
 * and deletes a return record, each with one service call whose reply goes back to the view. Every
 * method composes the service stream with the view's lifecycle transformer and subscribes a
 * WithLoadingObserver. onSuccess and onFail go to a matching Success/Failed pair on the view, and
 * thrown errors go only to onAllError. No state is kept beyond the inherited mService and mView,
 * so the calls are independent of one another.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.Bean.RequestQuitOrderBean;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.calvelio.shop.ui.order.contract.GetUserQuitOrderDataContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Generic over GetUserQuitOrderDataContract.View, so each callback below is called on mView with
 * no cast.
 */
public class GetUserQuitOrderPresenter extends BasePresenter<GetUserQuitOrderDataContract.View>
        implements GetUserQuitOrderDataContract.Presenter {

    public GetUserQuitOrderPresenter(GetUserQuitOrderDataContract.View view) {
        super(view);
    }

    @Override
    public void getQuitOrder(RequestQuitOrderBean requestQuitOrderBean) {
        // Whatever selects the orders travels inside requestQuitOrderBean. The reply is a single
        // UserQuitOrderBean, not a list, and it reaches the view unchanged.
        mService.getQuitOrder(requestQuitOrderBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<UserQuitOrderBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserQuitOrderBean> t) {
                        mView.getQuitOrderSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserQuitOrderBean> t) {
                        mView.getQuitOrderFailed(t);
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
     * 获取物流公司
     */
    @Override
    public void getQuitOrderLogisticCompany() {
        // Takes no input, so each call fetches the whole list again. The presenter caches nothing,
        // so a screen that needs the companies more than once must keep the list itself.
        mService.getQuitOrderLogisticCompany()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<QuitOrderLogisticCompanyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> t) {
                        mView.getQuitOrderLogisticCompanySuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> t) {
                        mView.getQuitOrderLogisticCompanyFailed(t);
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
    public void cancelReturnOrder(String returnId, String reason) {
        // The return's id and the reason for cancelling it are sent.
        mService.cancelReturnOrder(returnId, reason)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.cancelReturnOrderSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.cancelReturnOrderFailed(t);
                    }

                    // A thrown error reaches only onAllError, so cancelReturnOrderFailed runs just
                    // for a failure reply and the view must handle both paths to leave its pending
                    // state.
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
     * 删除 退单详情
     *
     * @param returnOrderNo
     */
    @Override
    public void delReturnOder(String returnOrderNo) {
        // Deletion is keyed by the return order number, not by the return id that
        // cancelReturnOrder takes, so the caller must pass the right one of the two values.
        mService.delReturnOder(returnOrderNo)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.delReturnOderSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.delReturnOderFailed(t);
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
