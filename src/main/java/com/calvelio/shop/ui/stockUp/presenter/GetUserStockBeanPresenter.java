/*
 * Fetches the stock goods data for a wareId and passes it to a view of GetUserStockBeanContract.
 * getStockGoodsBean binds the service observable to the view's lifecycle through bindToLifecycleR
 * and subscribes a WithLoadingObserver. That observer sends a StockGoodsBean result to
 * getStockGoodsBeanSuccess, a failed result to getStockGoodsBeanFailed and a Throwable to
 * onAllError, with getRContext supplying the Context the observer asks for.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.stockUp.bean.StockGoodsBean;
import com.calvelio.shop.ui.stockUp.contract.GetUserStockBeanContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetUserStockBeanPresenter extends BasePresenter<GetUserStockBeanContract.View> implements GetUserStockBeanContract.Presenter {

    public GetUserStockBeanPresenter(GetUserStockBeanContract.View view) {
        super(view);
    }

    @Override
    public void getStockGoodsBean(String wareId) {
        // GetNewUserStockBeanPresenter also takes a wareId, but this method calls
        // getStockGoodsBean and yields a StockGoodsBean rather than a StockTypeListBean.
        mService.getStockGoodsBean(wareId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<StockGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<StockGoodsBean> result) {
                        mView.getStockGoodsBeanSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StockGoodsBean> result) {
                        mView.getStockGoodsBeanFailed(result);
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
