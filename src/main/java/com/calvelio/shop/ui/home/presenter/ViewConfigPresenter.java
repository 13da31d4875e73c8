/*
 * Requests a ViewConfigValue each time it is called and passes the result to the view's
 * getViewConfigValueSuccess or getViewConfigValueFailed method.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.ViewConfigValue;
import com.calvelio.shop.ui.home.contract.ViewConfigContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class ViewConfigPresenter extends BasePresenter<ViewConfigContract.View> implements ViewConfigContract.Presenter {
    public ViewConfigPresenter(ViewConfigContract.View view) {
        super(view);
    }

    @Override
    public void getViewConfigValue() {
        mService.getViewConfigValue()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ViewConfigValue>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ViewConfigValue> baseResCallBack) {
                        mView.getViewConfigValueSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ViewConfigValue> baseResCallBack) {
                        mView.getViewConfigValueFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Errors skip the view's onAllError and call the Failed method with null
                        // instead of a response. getViewConfigValueFailed must therefore handle a
                        // null argument as well as a real failed response.
                        mView.getViewConfigValueFailed(null);
                    }
                });
    }
}
