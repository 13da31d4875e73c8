/*
 * Fetches the data for the broken-lot home screen: a category list built from a TypeBean, and an
 * advertising bean that needs no parameters. Both requests pass through the view's
 * bindToLifecycleR transformer and subscribe a typed WithoutLoadingObserver, which needs no
 * context. Server failures go to the matching Failed method, and thrown errors go only to
 * mView.onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.contract.BrokenLotHomeContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class BrokenLotHomePresenter extends BasePresenter<BrokenLotHomeContract.View> implements BrokenLotHomeContract.Presenter{

    public BrokenLotHomePresenter(BrokenLotHomeContract.View view) {
        super(view);
    }

    @Override
    public void getCategoryList(TypeBean param) {
        // The category list comes from getHomeNativeActiveList and arrives as a HomeNativeBean,
        // not a dedicated category type.
        mService.getHomeNativeActiveList(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HomeNativeBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<HomeNativeBean> t) {
                        mView.getCategoryListSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeNativeBean> t) {
                        mView.getCategoryListFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getBrokenLotADBean() {
        // No request body is built, because the service call takes no arguments.
        mService.getBrokenLotADBean()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<BrokenLotADBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<BrokenLotADBean> t) {
                        mView.getBrokenLotADBeanSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BrokenLotADBean> t) {
                        mView.getBrokenLotADBeanFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Thrown errors leave getBrokenLotADBeanFailed uncalled.
                        mView.onAllError(e);
                    }
                });
    }
}
