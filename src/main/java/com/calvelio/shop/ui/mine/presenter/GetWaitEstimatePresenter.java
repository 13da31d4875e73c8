/*
 * Requests the wait-estimate data using a bean that carries no parameters, and hands the result to
 * the view. Success goes to getWaitEstimateSuccess. Both a server failure and a thrown error end
 * in getWaitEstimateFailed, so the view has one place to handle a missing result.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.WaitEstimateBean;
import com.calvelio.shop.ui.mine.contract.GetWaitEstimateContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * No fields of its own; mService and mView are inherited from BasePresenter.
 */
public class GetWaitEstimatePresenter extends BasePresenter<GetWaitEstimateContract.View> implements GetWaitEstimateContract.Presenter {
    public GetWaitEstimatePresenter(GetWaitEstimateContract.View mView) {
        super(mView);
    }


    @Override
    public void getWaitEstimate(NoParamsRequestBean noParamsRequestBean) {
        // The bean goes to the service unchanged and the call subscribes with
        // WithoutLoadingObserver, so no Context override is needed.
        mService.getWaitEstimate(noParamsRequestBean)
                .compose(mView.<BaseResCallBack<WaitEstimateBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<WaitEstimateBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<WaitEstimateBean> waitEstimateBeanBaseResCallBack) {
                        mView.getWaitEstimateSuccess(waitEstimateBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WaitEstimateBean> waitEstimateBeanBaseResCallBack) {
                        mView.getWaitEstimateFailed(waitEstimateBeanBaseResCallBack);

                    }

                    // Errors thrown by the request go to the shared handler and then to
                    // getWaitEstimateFailed with an empty response; server rejections go there too.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // Calls onAllError first and the failure callback second, so the view's
                        // shared error handling runs before its wait-estimate cleanup.
                        mView.getWaitEstimateFailed(new BaseResCallBack<WaitEstimateBean>());
                    }
                });
    }
}
