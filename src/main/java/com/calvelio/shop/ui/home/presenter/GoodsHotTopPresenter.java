/*
 * Fetches the hot top goods list for the given request and reports it to the view. Unlike most
 * presenters here, it uses the loading observer with its default constructor. Success, failure and
 * thrown errors each forward to their view method, and the view's context is handed to the
 * observer.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.HotTopGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.calvelio.shop.ui.home.contract.GoodsHotTopContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GoodsHotTopPresenter extends BasePresenter<GoodsHotTopContract.View> implements GoodsHotTopContract.Presenter{
    public GoodsHotTopPresenter(GoodsHotTopContract.View view) {
        super(view);
    }

    @Override
    public void getGoodsHotTopList(RequestGetGoodsHotTopBean bean) {
        // The default constructor is used here. The ware id presenter passes false to this same
        // observer type to switch the dialog off.
        mService.getGoodsHotTopList(bean).compose(mView.<BaseResCallBack<HotTopGoodsBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<HotTopGoodsBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<HotTopGoodsBean> resultObj) {
                mView.getGoodsHotTopListSuccess(resultObj);
            }

            @Override
            protected void onFail(BaseResCallBack<HotTopGoodsBean> back) {
                mView.getGoodsHotTopListFailed(back);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            // Returns the view's current context whenever the observer asks for one.
            @Override
            protected Context getContext() {
                return mView.getRContext();
            }
        });
    }
}
