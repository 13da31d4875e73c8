/*
 * Fetches the user's store coupons for a given request bean and reports the result to the view. A
 * server failure and a thrown error both end in getUserStoreConponsFailed, so the view has a
 * single failure path to reset its list state. Thrown errors also reach the shared onAllError
 * first.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.RequestConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.StoreConponsBean;
import com.calvelio.shop.ui.mine.contract.GetUserStoreConponsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * No fields of its own; mService and mView are inherited from BasePresenter.
 */
public class GetUserStoreConponsPresenter extends BasePresenter<GetUserStoreConponsContract.View> implements GetUserStoreConponsContract.Presenter {
    public GetUserStoreConponsPresenter(GetUserStoreConponsContract.View mView) {
        super(mView);
    }


    @Override
    public void getUserStoreConpons(RequestConponsDataBean requestConponsDataBean) {
        // The request bean is passed unchanged, and the call subscribes with
        // WithoutLoadingObserver, so no Context is needed.
        mService.getUserStoreConpons(requestConponsDataBean)
                .compose(mView.<BaseResCallBack<StoreConponsBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<StoreConponsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<StoreConponsBean> storeConponsBeanBaseResCallBack) {
                        mView.getUserStoreConponsSuccess(storeConponsBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<StoreConponsBean> storeConponsBeanBaseResCallBack) {
                        mView.getUserStoreConponsFailed(storeConponsBeanBaseResCallBack);
                    }

                    // Network and parse errors go to the shared handler and then to
                    // getUserStoreConponsFailed with an empty response.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // The argument is built here with the no-argument constructor, not taken
                        // from the server, so the failure handler cannot rely on it holding
                        // response data.
                        mView.getUserStoreConponsFailed(new BaseResCallBack<StoreConponsBean>());
                    }
                });
    }
}
