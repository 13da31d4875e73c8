/*
 * Asks the server whether something is followed, with two separate queries that share one
 * RequestFollowBean type. getFollowStatus expects a Boolean payload, while getGoodsFollowStatus
 * expects a FollowStatusBean. Each query subscribes its own typed WithoutLoadingObserver and sends
 * success and server-side failure to its own pair of view callbacks. Exceptions from either query
 * reach only the shared onAllError, so the view cannot tell from that call which of the two
 * requests failed.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.FollowStatusBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowBean;
import com.calvelio.shop.ui.mine.contract.GetStoreFollowStatusContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetStoreFollowStatusPresenter extends BasePresenter<GetStoreFollowStatusContract.View> implements GetStoreFollowStatusContract.Presenter {
    public GetStoreFollowStatusPresenter(GetStoreFollowStatusContract.View view) {
        super(view);
    }

    @Override
    public void getFollowStatus(RequestFollowBean requestFollowBean) {
        // The Boolean type parameter means the view reads the followed state directly from the
        // response's payload.
        mService.getFollowStatus(requestFollowBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<Boolean>(){


            @Override
            protected void onSuccess(BaseResCallBack<Boolean> baseResCallBack) {
                mView.getFollowStatusSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack<Boolean> baseResCallBack) {
                mView.getFollowStatusFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                // No status-specific failure is reported here, so the view keeps whatever follow
                // state it last showed.
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getGoodsFollowStatus(RequestFollowBean requestFollowBean) {
        // Uses the same request bean as getFollowStatus, but calls a different endpoint and
        // decodes the reply as FollowStatusBean.
        mService.getGoodsFollowStatus(requestFollowBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<FollowStatusBean>(){

            @Override
            protected void onSuccess(BaseResCallBack<FollowStatusBean> baseResCallBack) {
                mView.getGoodsFollowStatusSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack<FollowStatusBean> baseResCallBack) {
                mView.getGoodsFollowStatusFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
