/*
 * Loads live-room details. streamDetail sends a RequestLiveRoom through mService and binds the
 * call with the view's bindToLifecycleR transformer. A GetRoomInfoResponse wrapper goes to
 * streamDetailSuccess, a failed wrapper to streamDetailFailed, and any Throwable to onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.contract.StreamDetailContract;
import com.calvelio.shop.ui.info_set.Bean.RequestLiveRoom;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 直播详情-实现类
 */
public class StreamDetailPresenter extends BasePresenter<StreamDetailContract.View>
        implements StreamDetailContract.Presenter {

    public StreamDetailPresenter(StreamDetailContract.View view) {
        super(view);
    }

    /**
     * The RequestLiveRoom, named requestAddNote here, is passed to the service as is. No Context
     * is requested from the view.
     */
    @Override
    public void streamDetail(RequestLiveRoom requestAddNote) {
        mService
                .streamDetail(requestAddNote)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GetRoomInfoResponse>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GetRoomInfoResponse> response) {
                        mView.streamDetailSuccess(response);
                    }

                    // onFail is declared with the raw BaseResCallBack even though the observer is
                    // typed, so streamDetailFailed receives the wrapper without its
                    // GetRoomInfoResponse type.
                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.streamDetailFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }
}
