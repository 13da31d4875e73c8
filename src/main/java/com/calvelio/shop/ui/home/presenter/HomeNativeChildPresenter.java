/*
 * Loads the goods list for a child section of the native home page from a sort-goods request and
 * reports the result to the view. The service call is bound through the view's lifecycle
 * transformer. Each of the three observer outcomes forwards to its own view method.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.contract.HomeNativeChildContract;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class HomeNativeChildPresenter extends BasePresenter<HomeNativeChildContract.View> implements HomeNativeChildContract.Presenter {
    public HomeNativeChildPresenter(HomeNativeChildContract.View view) {
        super(view);
    }

    @Override
    public void getHomeNativeChildList(RequestSortGoodsBean bean) {
        // Uses the same request bean type as the parent home page's goods list. Only the service
        // endpoint and the view callbacks differ.
        mService.getHomeNativeChildList(bean).compose(
                mView.<BaseResCallBack<HomeNativeGoodsBean>>bindToLifecycleR()
        ).subscribe(new WithoutLoadingObserver<HomeNativeGoodsBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<HomeNativeGoodsBean> back) {
                mView.getHomeNativeChildListSuccess(back);
            }

            @Override
            protected void onFail(BaseResCallBack<HomeNativeGoodsBean> back) {
                mView.getHomeNativeChildListFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
