/*
 * Drives two requests: one fetches coupon center data from a RequestCouponsCenterBean, and the
 * other submits a RequestGetCouponBean. Each outcome is forwarded to the view. Unlike the
 * presenters that use WithoutLoadingObserver, both requests subscribe a WithLoadingObserver, which
 * also needs a Context, and each supplies it from mView.getRContext(). Both streams pass through
 * the view's bindToLifecycleR() transformer before subscribing, and the two calls share no state.
 */
package com.calvelio.shop.ui.mine.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.mine.contract.QueryCouponsCenter_CouponContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class QueryCouponsCenter_CouponPreserten extends BasePresenter<QueryCouponsCenter_CouponContract.View> implements QueryCouponsCenter_CouponContract.Presenter {
    public QueryCouponsCenter_CouponPreserten(QueryCouponsCenter_CouponContract.View mView) {
        super(mView);
    }


    @Override
    public void getCoupomsCenter_Coupon(RequestCouponsCenterBean requestCouponsCenterBean) {
        mService.getCoupomsCenter_Coupon(requestCouponsCenterBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<CouponsCenterBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsCenterBean> t) {
                        mView.getCoupomsCenter_CouponSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsCenterBean> t) {
                        mView.getCoupomsCenter_CouponFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    // WithLoadingObserver asks for its Context through this override, so the value
                    // is read from the view whenever the observer calls it rather than captured
                    // when the request starts.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getCoupon(RequestGetCouponBean requestGetCouponBean) {
        mService.getCoupon(requestGetCouponBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.getCouponSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.getCouponFailed(t);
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
