/*
 * Runs two live-status checks through mService. Each is bound to the view's lifecycle and reported
 * to its own pair of view callbacks, and thrown errors go to the shared onAllError.
 * checkLiveIsRunning yields a LiveStreamVOBean and userCheckLiveIsRunning yields an Integer. Both
 * use WithoutLoadingObserver, so neither observer supplies a Context. The class keeps no state, so
 * the two checks are independent and may be issued in any order.
 */
package com.calvelio.shop.ui.live.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.calvelio.shop.ui.live.Bean.RequestCheckLiveIsRunningBean;
import com.calvelio.shop.ui.live.contract.LiveCheckIsRunningContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

 public class LiveCheckIsRunningPresenter extends BasePresenter<LiveCheckIsRunningContract.View> implements LiveCheckIsRunningContract.Presenter{

    public LiveCheckIsRunningPresenter(LiveCheckIsRunningContract.View view ) {
        super(view);
    }

    @Override
    public void checkLiveIsRunning(RequestCheckLiveIsRunningBean requestCheckLiveIsRunningBean ) {
        mService.checkLiveIsRunning(requestCheckLiveIsRunningBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LiveStreamVOBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LiveStreamVOBean> t) {
                        mView.checkLiveIsRunningSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LiveStreamVOBean> t) {
                        mView.checkLiveIsRunningFailed( t );
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // A thrown error skips both response callbacks and arrives here.
                        // userCheckLiveIsRunning uses the same onAllError, so the view cannot tell
                        // from this callback which check raised it.
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void userCheckLiveIsRunning(RequestCheckLiveIsRunningBean requestCheckLiveIsRunningBean) {
        // Takes the same request bean as checkLiveIsRunning but calls a different service method.
        // The result is only an Integer, which is passed to the view uninterpreted.
        mService.userCheckLiveIsRunning(requestCheckLiveIsRunningBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> t) {
                        mView.userCheckLiveIsRunningSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> t) {
                        mView.userCheckLiveIsRunningFailed( t );
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError( e );
                    }
                } );
    }
}
