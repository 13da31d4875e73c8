/*
 * Fetches the switch and show configuration and reports it to the view. There is no request
 * argument. Success and business failure each forward the response wrapper to their own view
 * method, and thrown errors are absorbed.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.ShowConfigInfoBean;
import com.calvelio.shop.ui.home.contract.GetShowContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetSwitchShowPresenter extends BasePresenter<GetShowContract.GetSwitchShowView> implements GetShowContract.Presenter {

    public GetSwitchShowPresenter(GetShowContract.GetSwitchShowView view) {
        super(view);
    }

    @Override
    public void getSwitchShowConfigInfo() {
        mService.getSwitchShowConfig().compose(
                mView.<BaseResCallBack<ShowConfigInfoBean>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<ShowConfigInfoBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShowConfigInfoBean> back) {
                mView.getSwitchShowConfigInfoSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<ShowConfigInfoBean> back) {
                mView.getSwitchShowConfigInfoFailed(back);
            }

            // A thrown error reaches no view method. The view gets neither a success nor a failed
            // callback in that case, so it should not wait on one to finish loading.
            @Override
            protected void onAllError(Throwable e) {

            }
        });
    }
}
