/*
 * Fetches a store's live rooms using the request the view builds, and hands the result back to the
 * view. The call is composed with the view's bindToLifecycleR() transformer. WithLoadingObserver
 * splits the outcome into success, a failed response and a thrown error, and each one is forwarded
 * to a matching view method.
 */
package com.calvelio.shop.ui.live.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.live.Bean.GetLiveHallRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveHallResponse;
import com.calvelio.shop.ui.live.contract.LiveStoreListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Loads one store's live rooms for the store live hall.
 */
public class LiveStoreListPresenter extends BasePresenter<LiveStoreListContract.View> implements LiveStoreListContract.Presenter {

    public LiveStoreListPresenter(LiveStoreListContract.View view) {
        super(view);
    }

    @Override
    public void getLiveHallStoreSquareList(GetLiveHallRequest getLiveHallRequest) {
        mService.getLiveHallStoreSquareList(getLiveHallRequest)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GetLiveHallResponse>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<GetLiveHallResponse> t) {
                        mView.getLiveStoreListSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetLiveHallResponse> t) {
                        mView.getLiveStoreListFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // After a thrown error the view gets both onAllError and a failed callback
                        // built from an empty BaseResCallBack. This way the failure handling also
                        // runs for errors, but that response carries no data or message from the
                        // server.
                        mView.getLiveStoreListFailed(new BaseResCallBack<GetLiveHallResponse>());
                    }

                    @Override
                    protected Context getContext() {
                        // The observer's context comes from the view.
                        return mView.getRContext();
                    }
                });
    }
}
