/*
 * Backs the stock-up list shown after a successful payment, along with committing goods and
 * checking their stock. Each public method sends one request through the inherited mService and
 * passes the stream through the view's bindToLifecycleR transformer. It then subscribes an
 * anonymous observer that forwards the outcome to a matching Success or Failed method on mView.
 * The class declares no fields of its own, and the three requests do not depend on each other, so
 * the view may call them in any order. Results come back only through view callbacks, never as
 * return values.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.calvelio.shop.ui.stockUp.contract.UserStockUpForPaySuccessContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetUserStockListForPaySuccessPresenter extends BasePresenter<UserStockUpForPaySuccessContract.View> implements UserStockUpForPaySuccessContract.Presenter {
    public GetUserStockListForPaySuccessPresenter(UserStockUpForPaySuccessContract.View view) {
        super(view);
    }

    @Override
    public void getUserStockUpListForPaySuccess(RequestUserStockUpListBean bean) {
        mService.getUserStockUpListForPaySuccess(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack result) {
                        mView.getUserStockUpListForPaySuccessSuccess(result);
                    }

                    @Override
                    protected void onFail(BaseResCallBack result) {
                        mView.getUserStockUpListForPaySuccessFailed(result);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                        // A thrown error has no server reply, so the failure handler receives a
                        // default-constructed BaseResCallBack instead of one from the server.
                        mView.getUserStockUpListForPaySuccessFailed(new BaseResCallBack());
                    }

                    @Override
                    protected Context getContext() {
                        // The observer gets its Context through this hook, read from the view each
                        // time it is asked for rather than kept in a field.
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void commitStockUpGoods(RequestCommitGoodsBean bean) {
        // Goods are committed via commitShopcarGoodsForGetGoods. Unlike the list request, a thrown
        // error here only reaches mView.onAllError and is not followed by
        // commitStockUpGoodsFailed.
        mService.commitShopcarGoodsForGetGoods(bean)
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
    public void queryGoodsStock(RequestGoodsStockBean bean) {
        // Stock is queried through queryGoodsStock2, and the observer is typed with
        // GoodsStockBena, so the view receives BaseResCallBack<GoodsStockBena> on both success and
        // failure.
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
