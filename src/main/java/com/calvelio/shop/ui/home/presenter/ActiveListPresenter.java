/*
 * Issues the two network calls of the special-offer list screen and routes each outcome back to
 * the view. Each call runs its request bean through mService, composes the result with the view's
 * bindToLifecycleR transformer, and subscribes a WithLoadingObserver whose context comes from the
 * view's getRContext. Server-side failures go to the matching Failed callback, and thrown errors
 * go to mView.onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.PackageGoodsListBean;
import com.calvelio.shop.ui.home.bean.RequestGoPayPackageOrderBean;
import com.calvelio.shop.ui.home.contract.ActiveListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 描述:
 * 特惠列表接口请求
 */
public class ActiveListPresenter extends BasePresenter<ActiveListContract.View> implements ActiveListContract.Presenter{
    public ActiveListPresenter(ActiveListContract.View mView) {
        super(mView);
    }

    @Override
    public void getPackageGoodsList(NoParamsRequestBean requestBean) {
        // Nothing here checks the request bean; it is passed to mService unchanged.
        mService.getPackageGoodsList(requestBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PackageGoodsListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PackageGoodsListBean> t) {
                        mView.getPackageGoodsListSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PackageGoodsListBean> t) {
                        mView.getPackageGoodsListFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // Also reports a failure with a freshly built, empty BaseResCallBack, so
                        // the list screen runs its failure path for thrown errors as well as for
                        // server failures.
                        mView.getPackageGoodsListFailed(new BaseResCallBack<PackageGoodsListBean>());
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void goPayPackageOrder(RequestGoPayPackageOrderBean requestGoPayPackageOrderBean) {
        mService.goPayPackageOrder(requestGoPayPackageOrderBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.goPayPackageOrderSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.goPayPackageOrderFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Unlike the list call, a thrown error here reaches only onAllError, and
                        // goPayPackageOrderFailed is not called.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

}
