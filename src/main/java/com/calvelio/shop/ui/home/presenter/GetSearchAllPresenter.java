/*
 * Runs the home search against two service endpoints, both taking a RequestIndexAll bean and
 * returning AllSearchBean. getIndexSearchAllList and getIndexSearchAllListForGoods are built the
 * same way: the view's bindToLifecycleR transformer, a WithLoadingObserver given the view's
 * context from getRContext, and exceptions sent to mView.onAllError. They differ only in the
 * service method and in which pair of view callbacks receives success and failure. The view
 * therefore tells the two results apart by callback, not by payload type.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.AllSearchBean;
import com.calvelio.shop.ui.home.bean.RequestIndexAll;
import com.calvelio.shop.ui.home.contract.GetSearchAllContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Presenter for the home search: stores and mall tabs, and goods.
 */
public class GetSearchAllPresenter extends BasePresenter<GetSearchAllContract.View> implements GetSearchAllContract.Presenter {
    public GetSearchAllPresenter(GetSearchAllContract.View view) {
        super(view);
    }

    @Override
    public void getIndexSearchAllList(RequestIndexAll requestIndexAll) {
        mService.getIndexSearchAllList(requestIndexAll)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<AllSearchBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<AllSearchBean> resCallBack) {
                        mView.getSearchAllListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<AllSearchBean> resCallBack) {
                        mView.getSearchAllListFailed(resCallBack);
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

    @Override
    public void getIndexSearchAllListForGoods(RequestIndexAll requestIndexAll) {
        mService.getIndexSearchAllListForGoods(requestIndexAll)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<AllSearchBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<AllSearchBean> resCallBack) {
                        mView.getIndexSearchAllListForGoodsSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<AllSearchBean> resCallBack) {
                        mView.getIndexSearchAllListForGoodsFailed(resCallBack);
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
