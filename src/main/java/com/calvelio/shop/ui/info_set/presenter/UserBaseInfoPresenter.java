/*
 * All three methods follow one pattern. Each calls mService, composes with the view's
 * bindToLifecycleR, and subscribes with a WithLoadingObserver that sends a server success to the
 * view's Success callback, a server failure to its Failed callback, and a thrown error to
 * onAllError. The presenter holds no state and does not chain the calls. Uploading the image and
 * then saving the info is left to the view, which receives the upload's List<String> in
 * pushEstimateInageSuccess and builds the edit request itself.
 */
package com.calvelio.shop.ui.info_set.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.calvelio.shop.ui.info_set.Bean.UserBaseInfoBean;
import com.calvelio.shop.ui.info_set.contract.UserBaseInfoContract;
import java.util.List;
import okhttp3.MultipartBody;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Reads and saves the user's base info (name, head image); the head image is uploaded first.
 */
public class UserBaseInfoPresenter extends BasePresenter<UserBaseInfoContract.View> implements UserBaseInfoContract.Presenter {
    public UserBaseInfoPresenter(UserBaseInfoContract.View view) {
        super(view);
    }

    @Override
    public void getUserBaseInfo() {
        // Takes no arguments; the reply's UserBaseInfoBean is passed to the view unchanged.
        mService.getUserBaseInfo()
                .compose(mView.<BaseResCallBack<UserBaseInfoBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<UserBaseInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserBaseInfoBean> back) {
                        mView.getUserBaseInfoSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserBaseInfoBean> back) {
                        mView.getUserBaseInfoFailed(back);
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
    public void editUserBaseInfo(RequestEditUserBaseInfoBean bean) {
        // Uses the raw, untyped observer because the view is given the reply but no typed payload
        // is expected from it.
        mService.editUserBaseInfo(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.editUserBaseInfoSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.editUserBaseInfoFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // A thrown error skips editUserBaseInfoFailed and goes to the view's
                        // shared onAllError.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void pushEstimateInage(List<MultipartBody.Part> parts) {
        mService.pushEstimateInage(parts)
                .compose(mView.<BaseResCallBack<List<String>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> back) {
                        // The List<String> payload is passed to the view as it is; any use of it
                        // in RequestEditUserBaseInfoBean happens there.
                        mView.pushEstimateInageSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> back) {
                        mView.pushEstimateInageFailed(back);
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
