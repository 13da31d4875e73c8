/*
 * Fetches a StockTypeListBean for a given wareId and hands it to the view. The single method binds
 * the service observable to the view's lifecycle through bindToLifecycleR. A WithLoadingObserver
 * then routes a successful result to getWareNewStockGoodsBeanSuccess, a failed result to
 * getWareNewStockGoodsBeanFailed, and a bare Throwable to onAllError.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.stockUp.bean.StockTypeListBean;
import com.calvelio.shop.ui.stockUp.contract.GetNewUserStockBeanContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetNewUserStockBeanPresenter extends BasePresenter<GetNewUserStockBeanContract.View> implements GetNewUserStockBeanContract.Presenter {

    public GetNewUserStockBeanPresenter(GetNewUserStockBeanContract.View view) {
        super(view);
    }

    @Override
    public void getWareNewStockGoodsBean(String wareId) {
        // wareId is forwarded without any checks, so validating it, if needed, is up to the
        // caller.
        mService.getWareNewStockGoodsBean(wareId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<StockTypeListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<StockTypeListBean> result) {
                        mView.getWareNewStockGoodsBeanSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StockTypeListBean> result) {
                        mView.getWareNewStockGoodsBeanFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

}
