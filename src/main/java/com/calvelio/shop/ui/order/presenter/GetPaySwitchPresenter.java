/*
 * Fetches the app's list of payment switches with no arguments and reports it to the view through
 * getSwitchSuccess, getSwitchFailed or onAllError.
 */
package com.calvelio.shop.ui.order.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.order.Bean.PaySwitchBean;
import com.calvelio.shop.ui.order.contract.GetPaySwitchContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GetPaySwitchPresenter extends BasePresenter<GetPaySwitchContract.View>
        implements GetPaySwitchContract.Presenter {
    public GetPaySwitchPresenter(GetPaySwitchContract.View view) {
        super(view);
    }

    @Override
    public void getAppPaySwitch() {
        // This subscribes with WithoutLoadingObserver, which, unlike the observers in the other
        // presenters here, is given no getContext override. The payload is a List of PaySwitchBean
        // wrapped in BaseResCallBack.
        mService.getAppPaySwitch().compose(mView.<BaseResCallBack<List<PaySwitchBean>>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<List<PaySwitchBean>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<PaySwitchBean>> bean) {
                mView.getSwitchSuccess(bean);
            }

            @Override
            protected void onFail(BaseResCallBack<List<PaySwitchBean>> bean) {
                mView.getSwitchFailed(bean);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
