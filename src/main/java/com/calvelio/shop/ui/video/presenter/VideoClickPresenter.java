/*
 * Sends like, unlike, follow, unfollow and play-count requests through the inherited mService and
 * passes each outcome back to the view. Every method follows the same chain: it builds the request
 * observable from the given bean, applies the view's bindToLifecycleR transformer, then subscribes
 * a WithoutLoadingObserver. That observer's three callbacks map to a matching Success view method,
 * a matching Failed view method, or the shared onAllError. The presenter declares no fields of its
 * own, so calls are independent and may be made in any order.
 */
package com.calvelio.shop.ui.video.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.video.bean.AddPlayVideoCountBean;
import com.calvelio.shop.ui.video.bean.VideoFollowBean;
import com.calvelio.shop.ui.video.bean.VideoStarBean;
import com.calvelio.shop.ui.video.contract.VideoClickContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 类描述：点赞、关注
 **/
public class VideoClickPresenter extends BasePresenter<VideoClickContract.View> implements VideoClickContract.Presenter{


    /**
     * Both mView and mService, which every method below uses, are inherited rather than declared
     * here, so the view given to this constructor is the only receiver of results.
     */
    public VideoClickPresenter(VideoClickContract.View view) {
        super(view);
    }

    @Override
    public void videoStar(VideoStarBean bean) {
        // The view supplies the transformer that is applied before subscribing; each of the five
        // methods keeps this same compose-then-subscribe order.
        mService.videoStar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        // The observer is used as a raw type, so back carries no typed payload
                        // here and the view decides what to read from it.
                        mView.videoStarSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.videoStarFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // An error reaches only the shared onAllError, so videoStarFailed is not
                        // called in that case; a view that resets its like button only in
                        // videoStarFailed will not see errors there.
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void videoCancelStar(VideoStarBean bean) {
        // Takes the same VideoStarBean type as videoStar; only the service call and the two view
        // callbacks differ.
        mService.videoCancelStar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.videoCancelStarSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.videoCancelStarFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void videoFollow(VideoFollowBean bean) {
        // Follow and unfollow take a VideoFollowBean instead of the star bean, with the same
        // three-way split of results.
        mService.videoFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.videoFollowSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.videoFollowFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void videoCancelFollow(VideoFollowBean bean) {
        mService.videoCancelFollow(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.videoCancelFollowSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.videoCancelFollowFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // As with the other methods, an error skips videoCancelFollowFailed and
                        // goes to onAllError alone.
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void addPlayVideoCount(AddPlayVideoCountBean bean) {
        // addPlayVideoCountFailed fires only when the observer routes a response to onFail; an
        // error reaches the view only through onAllError.
        mService.addPlayVideoCount(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.addPlayVideoCountSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.addPlayVideoCountFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
