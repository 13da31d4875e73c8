/*
 * Submits the chosen cart goods as a stock-up order and tells the view whether it succeeded. The
 * single method sends a RequestCommitGoodsBean through the inherited service and composes the
 * view's bindToLifecycleR transformer. It then maps the observer's success, failure and error
 * hooks to view methods.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.stockUp.contract.TadeCommitContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class TradeCommitPresenter extends BasePresenter<TadeCommitContract.View> implements TadeCommitContract.Presenter {

    public TradeCommitPresenter(TadeCommitContract.View mView) {
        super(mView);
    }

    @Override
    public void commitShopcarGoodsForStockUp(RequestCommitGoodsBean params) {
        // The observer is declared without a type argument, so the view receives the response as a
        // raw BaseResCallBack and must cast any body itself.
        mService.commitShopcarGoodsForStockUp(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack back) {
                        mView.commitShopcarGoodsForStockUpSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack back) {
                        mView.commitShopcarGoodsForStockUpFailed(back);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    // The context is fetched from the view on each call.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
