/*
 * Loads the live hall square list and funnels every outcome into one view callback,
 * getLiveHallSquareCallBack, flagged true for success and false otherwise. A thrown error is
 * reported twice: first to the shared onAllError, then to the callback with false. The view can
 * therefore handle completion of each request in one place.
 */
package com.calvelio.shop.ui.live.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.live.Bean.GetLiveHallRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveHallResponse;
import com.calvelio.shop.ui.live.contract.LiveHallContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class LiveHallPresenter extends BasePresenter<LiveHallContract.View> implements LiveHallContract.Presenter{

    public LiveHallPresenter(LiveHallContract.View view ) {
        super(view);
    }

    @Override
    public void getLiveHallSquareList( GetLiveHallRequest getLiveHallRequest) {

        mService.getLiveHallSquareList(getLiveHallRequest)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GetLiveHallResponse>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<GetLiveHallResponse> t) {
                        mView.getLiveHallSquareCallBack(true, t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetLiveHallResponse> t) {
                        mView.getLiveHallSquareCallBack(false, t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // No response exists after a thrown error, so a newly constructed
                        // BaseResCallBack is passed. With the flag false, the view must not rely
                        // on its data.
                        mView.getLiveHallSquareCallBack(false, new BaseResCallBack<GetLiveHallResponse>());
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                });
    }
}
