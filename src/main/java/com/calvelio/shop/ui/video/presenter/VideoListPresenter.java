/*
 * Loads recommended, starred and followed video lists through the inherited mService, each driven
 * by a RequestRecommendedVideoBean, and hands typed BaseResCallBack<VideoListBean> results to the
 * view. Each method applies the view's bindToLifecycleR transformer and subscribes a
 * WithoutLoadingObserver<VideoListBean>. Unlike the like and follow calls, an error here reaches
 * the view twice: first through onAllError, then through the list's own Failed callback with a
 * newly built response. As a result, a view that listens only to the Failed callback still learns
 * of errors.
 */
package com.calvelio.shop.ui.video.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.calvelio.shop.ui.video.contract.VideoListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class VideoListPresenter extends BasePresenter<VideoListContract.View> implements VideoListContract.Presenter{


    /**
     * The view given here becomes the inherited mView that receives every list result.
     */
    public VideoListPresenter(VideoListContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendedVedioList(RequestRecommendedVideoBean bean) {
        mService.getRecommendedVedioList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<VideoListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<VideoListBean> back) {
                        mView.getRecommendedVedioListSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<VideoListBean> back) {
                        mView.getRecommendedVedioListFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // onAllError runs before the Failed callback, so a view that handles both
                        // gets two calls for one error.
                        mView.onAllError(e);
                        // The new BaseResCallBack holds only what its no-argument constructor
                        // sets, so the view must not expect list data or a server message in it.
                        mView.getRecommendedVedioListFailed(new BaseResCallBack<VideoListBean>());
                    }
                });
    }

    @Override
    public void getStarVedioList(RequestRecommendedVideoBean bean) {
        // The starred list reuses the recommended-list request bean type; only the service call
        // and the callbacks change.
        mService.getStarVedioList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<VideoListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<VideoListBean> back) {
                        mView.getStarVedioListSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<VideoListBean> back) {
                        mView.getStarVedioListFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // Same double notification as the recommended list: onAllError, then
                        // getStarVedioListFailed with an empty response.
                        mView.getStarVedioListFailed(new BaseResCallBack<VideoListBean>());
                    }
                });
    }

    @Override
    public void getFollowVedioList(RequestRecommendedVideoBean bean) {
        mService.getFollowVedioList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<VideoListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<VideoListBean> back) {
                        mView.getFollowVedioListSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<VideoListBean> back) {
                        mView.getFollowVedioListFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // A followed-list error also reaches getFollowVedioListFailed, so the
                        // Failed handler must cope with an empty response.
                        mView.getFollowVedioListFailed(new BaseResCallBack<VideoListBean>());
                    }
                });
    }
}
