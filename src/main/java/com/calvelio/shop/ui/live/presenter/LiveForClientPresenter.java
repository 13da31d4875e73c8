/*
 * Sends six live-room requests through mService: lookLive, getLiveGoodsList, setLivePeopleCount,
 * enjoyLuckBag, luckBagDetailInfo and getLiveTipsMsg. Each follows the same path: call the
 * matching endpoint, compose it with the view's bindToLifecycleR() transformer, and subscribe an
 * observer. That observer's onSuccess, onFail and onAllError forward the response or Throwable to
 * the view untouched. Calls built on WithLoadingObserver also return the view's Context from
 * getContext, while WithoutLoadingObserver calls do not. No fields are declared besides the
 * inherited mView and mService, so the methods may be called in any order.
 */
package com.calvelio.shop.ui.live.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveShopCarGoodsListBean;
import com.calvelio.shop.ui.live.Bean.LiveTipsMsg;
import com.calvelio.shop.ui.live.Bean.LookLiveBean;
import com.calvelio.shop.ui.live.Bean.PageParamsRequestBean;
import com.calvelio.shop.ui.live.Bean.RequestEnjoyLuckBagBean;
import com.calvelio.shop.ui.live.Bean.RequestGetLiveRoomDetailBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.calvelio.shop.ui.live.contract.LiveForClientContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class LiveForClientPresenter extends BasePresenter<LiveForClientContract.View> implements LiveForClientContract.Presenter{

    public LiveForClientPresenter(LiveForClientContract.View view ) {
        super(view);
    }

    /**
     * Uses the loading observer, so getContext below must return a usable Context from the view.
     * The LookLiveBean response reaches the view unchanged.
     */
    @Override
    public void lookLive( RequestGetLiveRoomDetailBean requestGetLiveRoomDetailBean ) {
        mService.lookLive( requestGetLiveRoomDetailBean )
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LookLiveBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LookLiveBean> t) {
                        mView.lookLiveSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LookLiveBean> t) {
                        mView.lookLiveFailed( t );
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
    public void getLiveGoodsList(PageParamsRequestBean pageParamsRequestBean ) {
        mService.getLiveGoodsList(pageParamsRequestBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LiveShopCarGoodsListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LiveShopCarGoodsListBean> t) {
                        mView.getLiveGoodsListSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LiveShopCarGoodsListBean> t) {
                        // Goods-list failures are routed to lookLivegetLiveGoodsListFailed, not
                        // lookLiveFailed, so a view must handle them in that callback.
                        mView.lookLivegetLiveGoodsListFailed( t );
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
    public void setLivePeopleCount(RequestSetLivePeopleCountBean requestSetLivePeopleCountBean ) {

        // Only this method in the class checks the view first. If mView or its lifecycle
        // transformer is null, it returns before any request, so neither the count update nor any
        // callback happens. bindToLifecycleR() is then called a second time for compose, so it
        // must keep returning non-null.
        if ( mView == null || mView.bindToLifecycleR() == null ) return;

        mService.setLivePeopleCount(requestSetLivePeopleCountBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> t) {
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
    public void enjoyLuckBag(RequestEnjoyLuckBagBean requestEnjoyLuckBagBean) {
        mService.enjoyLuckBag(requestEnjoyLuckBagBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.enjoyLuckBagSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.enjoyLuckBagFailed( t );
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError( e );
                    }
                } );
    }

    @Override
    public void luckBagDetailInfo(RequestEnjoyLuckBagBean requestEnjoyLuckBagBean) {
        // Takes the same RequestEnjoyLuckBagBean as enjoyLuckBag, so one bean built for a bag can
        // serve both calls. This one uses the loading observer and returns a
        // LiveBagLogInfoResponse.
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
    public void getLiveTipsMsg() {
        // No request body is sent. The List of tips is handed over unchecked, so the view must
        // cope with a null or empty list.
        mService.getLiveTipsMsg()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<LiveTipsMsg>>() {
                    @Override
                    protected void onSuccess( BaseResCallBack<List<LiveTipsMsg>> t) {
                        mView.getLiveTipsMsgSuccess( t );
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<LiveTipsMsg>> t) {
                        mView.getLiveTipsMsgFailed( t );
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError( e );
                    }
                } );
    }
}
