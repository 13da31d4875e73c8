/*
 * Drives the new stock-up screen through NewStockContract: it loads the user's warehouse list,
 * queries goods stock, commits a stock-up, and checks stock together with purchase. Each method
 * issues one mService request, applies the view's bindToLifecycleR transformer, and subscribes an
 * observer that forwards the reply to mView. Three methods subscribe WithLoadingObserver, while
 * the combined stock-and-purchase check subscribes WithLoadingForWhileObserver. The presenter
 * declares no fields, and each call stands on its own.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.net.retrofit.WithLoadingForWhileObserver;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.stockUp.bean.WareListBean;
import com.calvelio.shop.ui.stockUp.contract.NewStockContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class NewStockPresenter extends BasePresenter<NewStockContract.View>implements NewStockContract.Presenter {

    public NewStockPresenter(NewStockContract.View view) {
        super(view);
    }

    @Override
    public void getUserStockWareList(NoParamsRequestBean params) {
        // Takes a NoParamsRequestBean because this request has no parameters, and types the reply
        // as WareListBean.
        mService.getUserStockWareList(params).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<WareListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<WareListBean> result) {
                mView.getUserStockWareListSuccess(result);
            }

            @Override
            protected void onFail(BaseResCallBack<WareListBean> result) {
                mView.getUserStockWareListSuccess(result);
            }

            @Override
            protected void onAllError(Throwable throwable) {
                mView.onAllError(throwable);
            }

            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }

    @Override
    public void queryGoodsStock(RequestGoodsStockBean bean) {
        // Stock is queried with queryGoodsStock2, the same call used by the stock-up list
        // presenters, and the reply is typed as GoodsStockBena.
        mService.queryGoodsStock2(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GoodsStockBena>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsStockBena> result) {
                        mView.queryGoodsStockSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsStockBena> result) {
                        mView.queryGoodsStockFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void commitStockUpGoods(RequestCommitGoodsBean bean) {
        // The commit here calls createGetStockGoodsKuaiZhao, unlike the list presenters'
        // commitStockUpGoods, which calls commitShopcarGoodsForGetGoods. Both still report through
        // commitStockUpGoodsSuccess and commitStockUpGoodsFailed.
        mService.createGetStockGoodsKuaiZhao(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack result) {
                        mView.commitStockUpGoodsSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack result) {
                        mView.commitStockUpGoodsFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }

    @Override
    public void checkStockAndPurchase(CheckStockAndPurchaseParams params) {
        // This check subscribes WithLoadingForWhileObserver rather than WithLoadingObserver, and
        // it reports both outcomes through one callback instead of separate Success and Failed
        // methods.
        mService.checkStockAndPurchase(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack result) {
                        // The boolean tells the view which branch fired: true means onSuccess, and
                        // false, at 468, means onFail. For example, a server-side rejection calls
                        // checkStockAndPurchaseCallBack(false, result). A thrown error reaches
                        // only onAllError and never this callback.
                        mView.checkStockAndPurchaseCallBack(true,result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack result) {
                        mView.checkStockAndPurchaseCallBack(false,result);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
