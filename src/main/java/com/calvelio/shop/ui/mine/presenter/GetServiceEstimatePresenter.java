/*
 * Fetches a ServiceEstimateBean with a parameterless request and delivers it to the view. The
 * request is run through the transformer from mView.bindToLifecycleR and subscribed with a typed
 * WithoutLoadingObserver. The handling follows GetEstimateEndPresenter, so the view's failure
 * handler must accept a response with no data.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.ServiceEstimateBean;
import com.calvelio.shop.ui.mine.contract.GetServiceEstimateContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetServiceEstimatePresenter extends BasePresenter<GetServiceEstimateContract.View> implements GetServiceEstimateContract.Presenter {
    public GetServiceEstimatePresenter(GetServiceEstimateContract.View view) {
        super(view);
    }

    @Override
    public void getServiceEstimate(NoParamsRequestBean noParamsRequestBean) {
        // Failures reported by the server go to getServiceEstimateFailed, and exceptions go to the
        // shared onAllError and then to getServiceEstimateFailed with an empty response.
        mService.getServiceEstimate(noParamsRequestBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ServiceEstimateBean>(){


            @Override
            protected void onSuccess(BaseResCallBack<ServiceEstimateBean> t) {
                // The typed observer hands the view a BaseResCallBack<ServiceEstimateBean>, so no
                // cast is needed on the view side.
                mView.getServiceEstimateSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<ServiceEstimateBean> t) {
                mView.getServiceEstimateFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
                // A fresh, empty response is built each time rather than reusing the server's,
                // because no server response exists when the request throws.
                mView.getServiceEstimateFailed(new BaseResCallBack<ServiceEstimateBean>());
            }
        });
    }
}
