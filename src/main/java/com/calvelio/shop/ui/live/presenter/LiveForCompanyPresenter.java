/*
 * Sends eight live-room requests through mService: createLive, stopLive, getLiveList,
 * getLiveRoomLuckBagList, luckBagDetailInfo, sendLuckBag, setLivePeopleCount and liveRomeEditInfo.
 * Each method composes its request with the view's bindToLifecycleR() transformer. It then
 * subscribes an observer that forwards the response to a per-call success or failure callback and
 * any Throwable to the shared onAllError. Methods built on WithLoadingObserver also supply the
 * view's Context, and WithoutLoadingObserver ones do not. The class keeps no fields of its own, so
 * calls are independent and the view decides their order.
 */
package com.calvelio.shop.ui.live.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.RequestLiveRoomBean;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveListBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomImageBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomLuckBagBean;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.calvelio.shop.ui.live.Bean.RequestCreateLiveBean;
import com.calvelio.shop.ui.live.Bean.RequestEnjoyLuckBagBean;
import com.calvelio.shop.ui.live.Bean.RequestLiveRoomLuckBagListBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.calvelio.shop.ui.live.Bean.RequestStopLiveBean;
import com.calvelio.shop.ui.live.contract.LiveForCompanyContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class LiveForCompanyPresenter extends BasePresenter<LiveForCompanyContract.View> implements LiveForCompanyContract.Presenter{

    public LiveForCompanyPresenter(LiveForCompanyContract.View view ) {
        super(view);
    }

    /**
     * Uses the loading observer with the view's Context. The LiveStreamVOBean result goes straight
     * to createLiveSuccess.
     */
    @Override
    public void createLive( RequestCreateLiveBean requestCreateLiveBean ) {
        mService.createLive(requestCreateLiveBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LiveStreamVOBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LiveStreamVOBean> t) {
                        mView.createLiveSuccess(t);
                    }

                    // onFail carries a BaseResCallBack while onAllError carries only a Throwable.
                    // The view thus gets a response object in one case and just an exception in
                    // the other.
                    @Override
                    protected void onFail(BaseResCallBack<LiveStreamVOBean> t) {
                        mView.createLiveFailed( t );
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // In this class getContext is overridden only by the loading-observer calls,
                    // and each returns the view's getRContext().
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                });
    }

    /**
     * Returns the same LiveStreamVOBean type as createLive, so the view tells the two apart only
     * by which callback fires.
     */
    @Override
    public void stopLive(RequestStopLiveBean requestStopLiveBean ) {
        mService.stopLive(requestStopLiveBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LiveStreamVOBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LiveStreamVOBean> t) {
                        mView.stopLiveSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LiveStreamVOBean> t) {
                        mView.stopLiveFailed( t );
                    }

                    // Every method here reports thrown errors to this same onAllError, so the view
                    // cannot tell from this callback alone which request raised it.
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

    @Override
    public void getLiveList(NoParamsRequestBean noParamsRequestBean ) {
        mService.getLiveList(noParamsRequestBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LiveListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LiveListBean> t) {
                            mView.getLiveListSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LiveListBean> t) {
                        mView.getLiveListFailed( t );
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                            mView.onAllError( e );
                    }
                } );
    }

    /**
     * This lucky-bag list request uses the loading observer, so getContext must yield the view's
     * Context.
     */
    @Override
    public void getLiveRoomLuckBagList(RequestLiveRoomLuckBagListBean requestLiveRoomLuckBagListBean ) {
        mService.getLiveRoomLuckBagList(requestLiveRoomLuckBagListBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LiveRoomLuckBagBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LiveRoomLuckBagBean> t) {
                        mView.getLiveRoomLuckBagListSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LiveRoomLuckBagBean> t) {
                        mView.getLiveRoomLuckBagListFailed( t );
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

    /**
     * Same body as the client presenter's luckBagDetailInfo, with the LiveBagLogInfoResponse
     * forwarded to this view's own callbacks.
     */
    @Override
    public void luckBagDetailInfo(RequestEnjoyLuckBagBean requestEnjoyLuckBagBean ) {
        mService.luckBagDetailInfo(requestEnjoyLuckBagBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LiveBagLogInfoResponse>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LiveBagLogInfoResponse> t) {
                        mView.luckBagDetailInfoSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LiveBagLogInfoResponse> t) {
                        mView.luckBagDetailInfoFailed( t );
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

    @Override
    public void sendLuckBag(RequestEnjoyLuckBagBean requestEnjoyLuckBagBean) {
          mService.sendLuckBag( requestEnjoyLuckBagBean )
                  .compose( mView.bindToLifecycleR() )
                  .subscribe( new WithoutLoadingObserver() {
                      @Override
                      protected void onSuccess(BaseResCallBack t) {

                        mView.sendLuckBagSuccess( t );
                      }

                      @Override
                      protected void onFail(BaseResCallBack t) {

                        mView.sendLuckBagFailed( t );
                      }

                      @Override
                      protected void onAllError(Throwable e) {
                            mView.onAllError( e );
                      }
                  } );
    }

    @Override
    public void setLivePeopleCount(RequestSetLivePeopleCountBean requestSetLivePeopleCountBean) {
        mService.setLivePeopleCount( requestSetLivePeopleCountBean )
                .compose( mView.bindToLifecycleR() )
                .subscribe( new WithoutLoadingObserver<String>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<String> t) {

                        // The String payload is forwarded without parsing, and its meaning is left
                        // to the view.
                        mView.setLivePeopleCountSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> t) {

                        mView.setLivePeopleCountFailed( t );
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                            mView.onAllError( e );
                    }
                } );
    }

    @Override
    public void liveRomeEditInfo(RequestLiveRoomBean requestLiveRoomBean ) {
        mService.liveRomeEditInfo(requestLiveRoomBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LiveRoomImageBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LiveRoomImageBean> t) {
                        mView.liveRomeEditInfoSuccess(t);
                    }

                    // The raw BaseResCallBack parameter still overrides the typed onFail because
                    // it matches that method's erased signature. The view's failure callback
                    // receives the response unparameterized.
                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.liveRomeEditInfoFailed( t );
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
