/*
 * Drives three independent requests for the native home page: the active list for a type, the
 * goods list for a sort request, and the tips value. The three calls share no state, so the view
 * can issue them in any order. Each call is bound to the view's lifecycle and skips the loading
 * indicator. The tips request handles thrown errors differently from the other two.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.contract.HomeNativeContract;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class HomeNativePresenter extends BasePresenter<HomeNativeContract.View> implements HomeNativeContract.Presenter{
    public HomeNativePresenter(HomeNativeContract.View view) {
        super(view);
    }

    @Override
    public void getHomeNativeActiveList(TypeBean bean) {
        // Success and failure pass the active list response straight to the view. Thrown errors go
        // to the view's shared error hook.
        mService.getHomeNativeActiveList(bean).compose(
                mView.<BaseResCallBack<HomeNativeBean>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<HomeNativeBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<HomeNativeBean> back) {
                mView.getHomeNativeActiveListSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<HomeNativeBean> back) {
                mView.getHomeNativeActiveListFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getHomeNativeGoodsList(RequestSortGoodsBean bean) {
        // Returns the same goods type as the child presenter's list, but uses this presenter's own
        // view callbacks.
        mService.getHomeNativeGoodsList(bean).compose(
                mView.<BaseResCallBack<HomeNativeGoodsBean>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<HomeNativeGoodsBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<HomeNativeGoodsBean> back) {
                mView.getHomeNativeGoodsListSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<HomeNativeGoodsBean> back) {
                mView.getHomeNativeGoodsListFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getHomeTipsValue() {
        // Fetches the tips value without any request argument.
        mService.getHomeTipsValue().compose(
                mView.<BaseResCallBack<HomeTipsValue>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<HomeTipsValue>() {
            @Override
            protected void onSuccess(BaseResCallBack<HomeTipsValue> back) {
                mView.getHomeTipsValueSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<HomeTipsValue> back) {
                mView.getHomeTipsValueFailed(back);
            }

            // A thrown error is reported as a tips failure with a null response instead of going
            // to the shared error hook. The view's failed handler must accept null as well as a
            // failure response.
            @Override
            protected void onAllError(Throwable e) {
                mView.getHomeTipsValueFailed(null);
            }
        });
    }
}
