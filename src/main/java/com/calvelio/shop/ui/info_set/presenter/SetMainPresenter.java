/*
 * Fetches the app's share information and hands the outcome back through getAppShareInfoSuccess,
 * getAppShareInfoFailed or onAllError. The request is bound to the view's lifecycle and uses the
 * loading observer, which takes its Context from the view.
 */
package com.calvelio.shop.ui.info_set.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.ui.info_set.contract.SetMainContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class SetMainPresenter extends BasePresenter<SetMainContract.View> implements SetMainContract.Presenter {

    public SetMainPresenter(SetMainContract.View view) {
        super(view);
    }

    @Override
    public void getAppShareInfo() {
        // The result is typed as AppShareBean. The view gets the whole callback and reads that
        // bean from it, so a missing bean has to be handled there.
        mService.getAppShareInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<AppShareBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<AppShareBean> back) {
                        mView.getAppShareInfoSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<AppShareBean> back) {
                        mView.getAppShareInfoFailed(back);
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
