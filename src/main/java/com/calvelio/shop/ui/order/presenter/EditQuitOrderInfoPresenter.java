/*
 * Backs the quit-order info screen by loading the logistics companies to choose from and
 * submitting the filled-in info for an order id. Both methods use the same chain: an inherited
 * mService call, then the view's bindToLifecycleR transformer, then a WithLoadingObserver that
 * forwards success, response failure and thrown errors to the view. The two calls share no state
 * in the presenter.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.contract.EditUserQuitInfoContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class EditQuitOrderInfoPresenter extends BasePresenter<EditUserQuitInfoContract.View> implements EditUserQuitInfoContract.Presenter {

    public EditQuitOrderInfoPresenter(EditUserQuitInfoContract.View view) {
        super(view);
    }

    @Override
    public void getQuitOrderLogisticCompany() {
        // Success and failure both give the view the whole wrapper around
        // List<QuitOrderLogisticCompanyBean>, so the view has to read the list out of it and
        // handle an empty or missing one itself.
        mService.getQuitOrderLogisticCompany()
                .compose(mView.<BaseResCallBack<List<QuitOrderLogisticCompanyBean>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<QuitOrderLogisticCompanyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> listBaseResCallBack) {
                        mView.getQuitOrderLogisticCompanySuccess(listBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> listBaseResCallBack) {
                        mView.getQuitOrderLogisticCompanyFailed(listBaseResCallBack);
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
    public void commitQuitOrderInfo(String orderId, CommitQuitOrderInfoBean bean) {
        // orderId and bean are passed to the service unchanged. Nothing here checks either value,
        // so a null or empty orderId reaches the request as it is.
        mService.commitQuitOrderInfo(orderId, bean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.commitQuitOrderInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.commitQuitOrderInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        // Transport or parsing errors from either request end in this same view
                        // method, which receives only the Throwable.
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
