/*
 * Backs the user's stock-up list screen through UserStockUpContract, offering list loading, goods
 * commit and stock lookup. Every method follows one path: a request from the inherited mService,
 * the view's bindToLifecycleR transformer, then a WithLoadingObserver whose callbacks forward to
 * the view. The class declares no state, so calls are independent and may come in any order; each
 * outcome reaches the view only through its Success, Failed or onAllError methods.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.calvelio.shop.ui.stockUp.contract.UserStockUpContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetUserStockListPresenter extends BasePresenter<UserStockUpContract.View> implements UserStockUpContract.Presenter {
    public GetUserStockListPresenter(UserStockUpContract.View view) {
        super(view);
    }

    @Override
    public void getUserStockUpList(RequestUserStockUpListBean bean) {
        mService.getUserStockUpList(bean)
                .compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack result) {
                mView.getUserStockUpListSuccess(result);
            }

            // Server-side failures come here; thrown errors go to onAllError, which also reports
            // them here so the list stops loading.
            @Override
            protected void onFail(BaseResCallBack result) {
                mView.getUserStockUpListFailed(result);
            }

            @Override
            protected void onAllError(Throwable throwable) {
                mView.onAllError(throwable);
                // No server reply exists for a thrown error, so a default-constructed
                // BaseResCallBack is handed to the failure method.
                mView.getUserStockUpListFailed(new BaseResCallBack());
            }

            @Override
            protected Context getContext() {
                // The observer reads its Context from the view through this override rather than
                // from a stored field.
                return mView.getRContext();
            }
        });
    }

    @Override
    public void commitStockUpGoods(RequestCommitGoodsBean bean) {
        // The commit uses commitShopcarGoodsForGetGoods. A thrown error is passed only to
        // mView.onAllError, so commitStockUpGoodsFailed runs only for server-side failures.
        mService.commitShopcarGoodsForGetGoods(bean)
                .compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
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
    public void queryGoodsStock(RequestGoodsStockBean bean) {
        // The stock lookup goes through queryGoodsStock2 with a GoodsStockBena-typed observer, so
        // both the success and failure callbacks carry that payload type.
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
}
