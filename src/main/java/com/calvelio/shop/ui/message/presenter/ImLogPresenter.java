package com.calvelio.shop.ui.message.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.message.bean.ImLogReq;
import com.calvelio.shop.ui.message.contract.ImLogContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Sends an IM log request and reports success or a failed response to the view.
 */
public class ImLogPresenter extends BasePresenter<ImLogContract.View> implements ImLogContract.Presenter {
    public ImLogPresenter(ImLogContract.View view) {
        super(view);
    }

    @Override
    public void tencentImLog(ImLogReq imLogReq) {
        mService.tencentImLog(imLogReq).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack baseResCallBack) {
                mView.tencentImLogSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack baseResCallBack) {
                mView.tencentImLogFailed(baseResCallBack);
            }

            // Unlike the other presenters, the view gets no onAllError call here, so a transport
            // error produces no callback at all.
            @Override
            protected void onAllError(Throwable e) {
                // errors while sending the IM log are ignored
            }
        });
    }
}
