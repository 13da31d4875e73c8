/*
 * Requests the followed-store list for a RequestFollowListBean and reports the typed
 * GetFollowListBean response to the view. Success and server-side failure go straight to the list
 * callbacks. An exception goes to the shared onAllError and then to getStoreFollowsListFailed with
 * a new empty response. The list screen therefore always gets a failure callback it can use to end
 * paging or refresh, and it must accept a response with no data.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.GetFollowListBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowListBean;
import com.calvelio.shop.ui.mine.contract.GetStoreFollowListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetStoreFollowListPresenter extends BasePresenter<GetStoreFollowListContract.View> implements GetStoreFollowListContract.Presenter {
    public GetStoreFollowListPresenter(GetStoreFollowListContract.View view) {
        super(view);
    }

    @Override
    public void getStoreFollowsList(RequestFollowListBean requestFollowBean) {
        // Passes through mView.bindToLifecycleR before subscribing, like every request in these
        // presenters.
        mService.getStoreFollowsList(requestFollowBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GetFollowListBean>(){

            @Override
            protected void onSuccess(BaseResCallBack<GetFollowListBean> baseResCallBack) {
                mView.getStoreFollowsListSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack<GetFollowListBean> baseResCallBack) {
                mView.getStoreFollowsListFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
                mView.getStoreFollowsListFailed(new BaseResCallBack<GetFollowListBean>());
            }
        });
    }
}
