/*
 * Loads the market list from mService.getMarketV2List for two separate uses, each reported to its
 * own set of view callbacks. Both methods send the same request bean to the same endpoint and
 * apply the view's bindToLifecycleR transformer. They differ only in the observer type, in whether
 * a Context is supplied and in which view methods receive the response. Exceptions from either go
 * to mView.onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.calvelio.shop.ui.home.contract.GetMarketV2Contract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GetMarketV2ListPresenter extends BasePresenter<GetMarketV2Contract.View> implements GetMarketV2Contract.Presenter {
    public GetMarketV2ListPresenter(GetMarketV2Contract.View view) {
        super(view);
    }

    @Override
    public void getMarketV2List(RequestMarketBean RequestMarketBean) {
        mService.getMarketV2List(RequestMarketBean)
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
    public void getUpdateMarketV2List(RequestMarketBean RequestMarketBean) {
        mService.getMarketV2List(RequestMarketBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<MarketInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<MarketInfoBean>> resCallBack) {
                        mView.getUpdateMarketV2Success(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<MarketInfoBean>> resCallBack) {
                        mView.getUpdateMarketV2Failed(resCallBack);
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
