/*
 * Requests new coupon center data for a RequestCouponsCenterBean, bound to the view's lifecycle.
 * It passes the StoreCouponsCenterBean response, a failure or an error back to the view through a
 * WithLoadingObserver.
 */
package com.calvelio.shop.ui.mine.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.StoreCouponsCenterBean;
import com.calvelio.shop.ui.mine.contract.QueryNewCouponsCenterContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class QueryNewCouponsCenterPresenter extends BasePresenter<QueryNewCouponsCenterContract.View> implements QueryNewCouponsCenterContract.Presenter {
    public QueryNewCouponsCenterPresenter(QueryNewCouponsCenterContract.View mView) {
        super(mView);
    }

    @Override
    public void getNewCoupomsCenter(RequestCouponsCenterBean requestCouponsCenterBean) {
        mService.getNewCoupomsCenter(requestCouponsCenterBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<StoreCouponsCenterBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<StoreCouponsCenterBean> t) {
                        mView.getNewCoupomsSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StoreCouponsCenterBean> t) {
                        mView.getNewCoupomsFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    // The loading observer gets its Context from the view each time it asks.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
