/*
 * Asks the service whether stock-up applies and hands the String reply to the view. The request
 * passes through the view's lifecycle transformer, and thrown errors go to the shared view error
 * handler.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.stockUp.contract.CheckIsStockUpContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class CheckIsStockUpPresenter extends BasePresenter<CheckIsStockUpContract.View> implements CheckIsStockUpContract.Presenter {

    public CheckIsStockUpPresenter(CheckIsStockUpContract.View mView) {
        super(mView);
    }

    @Override
    public void getIsStockUp() {
        // The reply payload is a plain String, and how to read it is left to the view.
        mService.getIsStockUp()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> baseResCallBack) {
                        mView.getIsStockUpSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> baseResCallBack) {
                        mView.getIsStockUpSuccess(baseResCallBack);
                    }

                    // Thrown errors, unlike parsed responses, reach the view only through
                    // onAllError.
                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

}
