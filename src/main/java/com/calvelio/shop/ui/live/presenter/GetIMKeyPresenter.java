/*
 * Requests an IM key for a user id through the shared mService and reports each outcome to the
 * view. A successful response goes to getIMKeySuccess, a failed response to getIMKeyFailed, and a
 * thrown error to the shared onAllError. The request passes through the view's lifecycle
 * transformer before subscribing, and the loading observer takes its Context from the view.
 */
package com.calvelio.shop.ui.live.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.live.Bean.IMKeyBean;
import com.calvelio.shop.ui.live.contract.GetIMKeyContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Fetches the IM key for a user and forwards every outcome to the view unchanged.
 */
public class GetIMKeyPresenter extends BasePresenter<GetIMKeyContract.View> implements GetIMKeyContract.Presenter{

    public GetIMKeyPresenter(GetIMKeyContract.View view ) {
        super(view);
    }

    @Override
    public void getIMKey(String userId ) {
        // The view's bindToLifecycleR() transformer is applied before subscribe, so that binding
        // governs the observer. mView must therefore be non-null when this runs.
        mService.getIMKey(userId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<IMKeyBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<IMKeyBean> t) {
                        mView.getIMKeySuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<IMKeyBean> t) {
                        mView.getIMKeyFailed( t );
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
