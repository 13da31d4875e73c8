/*
 * Sends two home-screen requests through the shared mService and hands each outcome back to the
 * view given at construction. getMarketList loads a list of MarketInfoBean and getSupplierTabList
 * loads a HomeTabBean. Both apply the view's bindToLifecycleR transformer before subscribing. Both
 * send exceptions to the same mView.onAllError, so that callback alone does not show which request
 * failed.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.calvelio.shop.ui.home.contract.GetMarketListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GetMarketListPresenter extends BasePresenter<GetMarketListContract.View> implements GetMarketListContract.Presenter {
    public GetMarketListPresenter(GetMarketListContract.View view) {
        super(view);
    }

    @Override
    public void getMarketList(RequestMarketBean RequestMarketBean) {
        mService.getMarketList(RequestMarketBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<MarketInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<MarketInfoBean>> resCallBack) {
                        mView.getMarketListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<MarketInfoBean>> resCallBack) {
                        mView.getMarketListFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getSupplierTabList(RequestTabBean RequestTabBean) {
        mService.getSupplierTabList(RequestTabBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<HomeTabBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<HomeTabBean> resCallBack) {
                        mView.getTabListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeTabBean> resCallBack) {
                        mView.getTabListFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
