/*
 * Requests two lists of discount entries for the same committed-goods request, one for reductions
 * and one for discounts, and reports each to the view. Both methods use the same pipeline: the
 * service call, the view's lifecycle binding, then a loading observer that takes its context from
 * the view. Fail responses go to method-specific failed callbacks. Errors go only to the view's
 * shared onAllError, so no failed callback runs when a request errors.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.contract.DiscountMoneyDetailContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class DiscountMoneyDetailPresenter extends BasePresenter<DiscountMoneyDetailContract.View>
        implements DiscountMoneyDetailContract.Presenter {

    public DiscountMoneyDetailPresenter(DiscountMoneyDetailContract.View view) {
        super(view);
    }

    @Override
    public void ShopCarReductionMoneyDetail(RequestCommitGoodsBean bean) {
        mService.ShopCarReductionMoneyDetail(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<DiscountMoneyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<DiscountMoneyBean>> baseResCallBack) {
                        mView.getShopCarReductionMoneyDetailSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<DiscountMoneyBean>> baseResCallBack) {
                        mView.getShopCarReductionMoneyDetailFailed(baseResCallBack);
                    }

                    // Only the shared error handler is told here, so the view's reduction-failed
                    // callback does not run on errors.
                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    // The loading observer asks for a context, and this returns the one the view
                    // holds at that moment.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Takes the same request type and yields the same list type as the reduction call. Only the
     * service endpoint and the view callbacks differ.
     */
    @Override
    public void ShopCarDiscountMoneyDetail(RequestCommitGoodsBean bean) {
        mService.ShopCarDiscountMoneyDetail(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<DiscountMoneyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<DiscountMoneyBean>> baseResCallBack) {
                        mView.getShopCarDiscountMoneyDetailSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<DiscountMoneyBean>> baseResCallBack) {
                        mView.getShopCarDiscountMoneyDetailFailed(baseResCallBack);
                    }

                    // As with the reduction call, errors never reach
                    // getShopCarDiscountMoneyDetailFailed.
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
