/*
 * Sends a coupon request through the inherited service and passes the outcome to the view. The
 * call is bound to the view's lifecycle and uses the observer variant without a loading indicator.
 * Success goes to couponsNowPlaySuccess, and both kinds of failure go to couponsNowPlayFailed.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.shopcar.bean.CouponsNowPlayBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCouponsNowPlayBean;
import com.calvelio.shop.ui.shopcar.contract.CouponsNowPlayContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class CouponsNowPlayPresenter extends BasePresenter<CouponsNowPlayContract.View>
        implements CouponsNowPlayContract.Presenter {

    public CouponsNowPlayPresenter(CouponsNowPlayContract.View view) {
        super(view);
    }

    @Override
    public void couponsNowPlay(RequestCouponsNowPlayBean bean) {
        mService.couponsNowPlay(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsNowPlayBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsNowPlayBean> baseResCallBack) {
                        mView.couponsNowPlaySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsNowPlayBean> baseResCallBack) {
                        mView.couponsNowPlayFailed(baseResCallBack);
                    }


                    // On an error the view first gets the throwable, then the failed callback with
                    // a newly built response object. The view's failure handling therefore runs
                    // for fail responses and for errors alike.
                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                        mView.couponsNowPlayFailed(new BaseResCallBack<CouponsNowPlayBean>());
                    }
                });
    }
}
