/*
 * Makes three requests for the deliver screen: fetching delivery data, checking a submission of
 * trade delivery to store, and reading a freight template description. Each one runs an inherited
 * mService call through the view's bindToLifecycleR transformer. Unlike most presenters in this
 * package, these subscribe WithoutLoadingObserver, and their subclasses supply no getContext
 * override, so no view Context is handed to the observer. Every outcome goes to a matching view
 * method, and thrown errors from all three requests share onAllError.
 */
package com.calvelio.shop.ui.order.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.order.Bean.FreightTempReq;
import com.calvelio.shop.ui.order.Bean.GetOrderDeliverBean;
import com.calvelio.shop.ui.order.Bean.RequestDliverBean;
import com.calvelio.shop.ui.order.contract.GetDeliverListContract;
import com.calvelio.shop.ui.stockUp.bean.RequestCheckWuliu;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetDeliverListPresenter extends BasePresenter<GetDeliverListContract.View> implements GetDeliverListContract.Presenter {
    public GetDeliverListPresenter(GetDeliverListContract.View view) {
        super(view);
    }

    @Override
    public void getDeliverList(RequestDliverBean requestDliverBean) {
        // The delivery data arrives as one GetOrderDeliverBean inside the wrapper, and the view
        // receives the whole wrapper on both success and failure.
        mService.getDeliverList(requestDliverBean)
                .compose(mView.<BaseResCallBack<GetOrderDeliverBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GetOrderDeliverBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GetOrderDeliverBean> returnEntityBaseResCallBack) {
                        mView.getDeliverListSuccess(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetOrderDeliverBean> returnEntityBaseResCallBack) {
                        mView.getDeliverListFailed(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }
                });
    }

    @Override
    public void checkSubmitTradeDeliveryToStore(RequestCheckWuliu requestCheckWuliu) {
        // The check result and the freight description both use raw BaseResCallBack, so any data
        // they carry reaches the view as an untyped wrapper.
        mService.checkSubmitTradeDeliveryToStore(requestCheckWuliu)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.checkSubmitTradeDeliveryToStoreSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.checkSubmitTradeDeliveryToStoreFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }
                });
    }

    @Override
    public void getFreightTempDesc(FreightTempReq freightTempReq) {
        // freightTempReq, like requestCheckWuliu above, is passed through unchanged. The presenter
        // adds no validation, so null or incomplete requests go to the service as given.
        mService.getFreightTempDesc(freightTempReq)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.getFreightTempDescSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.getFreightTempDescFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        // As in the other two methods, only the Throwable reaches the view.
                        mView.onAllError(t);
                    }
                });
    }
}
