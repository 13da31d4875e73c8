/*
 * Uploads one multipart image part for detection and reports the result to the view. The request
 * goes ahead only when a view exists and the lifecycle transformer it returns is non-null. Success
 * and failure share one view callback with a boolean flag. Thrown errors go to the view's error
 * hook.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.ImgDetectResponse;
import com.calvelio.shop.ui.home.contract.ImgDetectContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import okhttp3.MultipartBody;

public class ImgDetectPresenter extends BasePresenter<ImgDetectContract.View> implements ImgDetectContract.Presenter {

    public ImgDetectPresenter(ImgDetectContract.View view) {
        super(view);
    }

    @Override
    public void imgDetect(MultipartBody.Part part) {
        // If either check fails, the method returns without sending the request, and the view gets
        // no callback. The transformer is fetched once for this check and again for compose below.
        if (mView == null || mView.<BaseResCallBack<ImgDetectResponse>>bindToLifecycleR() == null){
            return;
        }
        mService.imageDetect(part).compose(
                mView.<BaseResCallBack<ImgDetectResponse>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<ImgDetectResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<ImgDetectResponse> back) {
                // True marks a successful detection. The failure hook below passes false with its
                // own response, so the view tells the two apart by the flag alone.
                mView.imgDetectCallback(true, back);
            }

            @Override
            protected void onFail(BaseResCallBack<ImgDetectResponse> back) {
                mView.imgDetectCallback(false, back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
