/*
 * Fetches one EstimateEndBean with a parameterless request and reports the result to the view. The
 * typed WithoutLoadingObserver forwards success and server-side failure directly. An exception is
 * reported twice: first to the shared onAllError, then to getEstimateEndFailed with a new empty
 * response. The view's failure handler therefore runs for every unsuccessful outcome and must
 * accept a response with no data.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.EstimateEndBean;
import com.calvelio.shop.ui.mine.contract.GetEstimateEndContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetEstimateEndPresenter extends BasePresenter<GetEstimateEndContract.View> implements GetEstimateEndContract.Presenter {
    public GetEstimateEndPresenter(GetEstimateEndContract.View view) {
        super(view);
    }

    @Override
    public void getEstimateEnd(NoParamsRequestBean noParamsRequestBean) {
        mService.getEstimateEnd(noParamsRequestBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<EstimateEndBean>(){


            @Override
            protected void onSuccess(BaseResCallBack<EstimateEndBean> t) {
                mView.getEstimateEndSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<EstimateEndBean> t) {
                mView.getEstimateEndFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
                // The empty BaseResCallBack lets the failure path end any loading or refresh
                // state, even though there is no server response to show.
                mView.getEstimateEndFailed(new BaseResCallBack<EstimateEndBean>());
            }
        });
    }
}
