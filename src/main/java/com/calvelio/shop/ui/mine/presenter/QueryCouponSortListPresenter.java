/*
 * Loads a list of coupon sort entries with one parameterless service call, bound to the view's
 * lifecycle, and forwards the result to the view.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.CouponSortBean;
import com.calvelio.shop.ui.mine.contract.QueryCouponSortContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class QueryCouponSortListPresenter extends BasePresenter<QueryCouponSortContract.View> implements QueryCouponSortContract.Presenter {
    public QueryCouponSortListPresenter(QueryCouponSortContract.View mView) {
        super(mView);
    }

    @Override
    public void queryCouponSortList() {
        mService.queryCouponSortList()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<CouponSortBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CouponSortBean>> t) {
                        mView.queryCouponSortListSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CouponSortBean>> t) {
                        mView.queryCouponSortListFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        // Errors go to the view's shared onAllError rather than a handler specific
                        // to this query.
                        mView.onAllError(throwable);
                    }
                });
    }
}
