/*
 * Fetches a show status from the server with a single call that takes no input and reports the
 * outcome to the view. Success and server failure each have their own view callback. The call
 * subscribes with WithoutLoadingObserver and supplies no Context.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.contract.HfiveContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class HfivePresenter extends BasePresenter<HfiveContract.View> implements HfiveContract.Presenter {
    public HfivePresenter(HfiveContract.View mView) {
        super(mView);
    }

    @Override
    public void getShowStatus() {
        // Subscribes with raw types, so getShowStatusSuccess receives the response untyped and
        // must cast any status it reads.
        mService.getShowStatus().compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.getShowStatusSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.getShowStatusFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {

                    }
                });

    }
}
