/*
 * Requests getPreHotSearch data with no input and relays the PreHostSearchBean response to the
 * view, keeping no state of its own.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.calvelio.shop.ui.home.contract.FirstPageContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class FirstPagePresenter extends BasePresenter<FirstPageContract.View> implements FirstPageContract.Presenter {
    /**
     * The view passed here becomes the inherited mView that every callback reports to.
     */
    public FirstPagePresenter(FirstPageContract.View view) {
        super(view);
    }

    /**
     * No context is supplied, since this WithoutLoadingObserver does not override getContext.
     * Success and failure go to separate view methods, and any Throwable goes to the shared
     * onAllError.
     */
    @Override
    public void getPreHotSearch() {
        mService.getPreHotSearch()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<PreHostSearchBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PreHostSearchBean> response) {
                        mView.getPreHotSearchSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PreHostSearchBean> response) {
                        mView.getPreHotSearchFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
