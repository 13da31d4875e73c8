/*
 * Loads refund details for a stock-up return and delivers them to a view of the shared
 * GetReturnMoneyDetailContract. getReturnMoneyInfoDetail calls getReturnMoneyInfoDetailForStockUp
 * and binds the observable to the view's lifecycle via bindToLifecycleR. A WithLoadingObserver
 * then routes a ReturnMoneyInfoBean result to the success callback, a failed result to the failed
 * callback and a Throwable to onAllError.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.ReturnMoneyInfoBean;
import com.calvelio.shop.ui.order.contract.GetReturnMoneyDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetReturnMoneyDetailForStockUpPresenter extends BasePresenter<GetReturnMoneyDetailContract.View> implements GetReturnMoneyDetailContract.Presenter {

    public GetReturnMoneyDetailForStockUpPresenter(GetReturnMoneyDetailContract.View view) {
        super(view);
    }

    @Override
    public void getReturnMoneyInfoDetail(String returnId) {
        // returnId is forwarded as given. Each call subscribes anew and starts a separate request,
        // so calling twice yields two independent sets of callbacks.
        mService.getReturnMoneyInfoDetailForStockUp(returnId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ReturnMoneyInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ReturnMoneyInfoBean> result) {
                        mView.getReturnMoneyInfoDetailSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ReturnMoneyInfoBean> result) {
                        mView.getReturnMoneyInfoDetailFailed(result);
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
}
