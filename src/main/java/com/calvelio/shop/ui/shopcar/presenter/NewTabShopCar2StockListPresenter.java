/*
 * Loads the shop-car list for the stock tab and hands the result to the view, optionally showing a
 * loading indicator while the request runs. The presenter keeps no state, so each call starts a
 * fresh request.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.contract.NewTabShopCar2StockListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class NewTabShopCar2StockListPresenter extends BasePresenter<NewTabShopCar2StockListContract.View> implements NewTabShopCar2StockListContract.Presenter {

    public NewTabShopCar2StockListPresenter(NewTabShopCar2StockListContract.View view) {
        super(view);
    }

    /**
     * showLoading goes to the WithLoadingObserver constructor, and the getContext override
     * supplies the view's getRContext, which the observer can use for that indicator.
     */
    @Override
    public void getNewTabShopCarListForStock(boolean showLoading, RequestShopcarDataBean params) {
        mService.getNewTabShopCarListForStock(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver(showLoading) {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        // A single view callback serves both outcomes: true marks a successful
                        // reply and false a failed one, while thrown errors skip it and reach only
                        // onAllError.
                        mView.getNewTabShopCarListCallBack(true, baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.getNewTabShopCarListCallBack(false, baseResCallBack);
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
