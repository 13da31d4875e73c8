/*
 * Posts a RequestWmBean through ApiServiceImpl2.postwm. The call is bound to the view's lifecycle
 * via bindToLifecycleR and subscribed with a WithoutLoadingObserver.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.ApiServiceImpl2;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.contract.PostWMContract;
import com.calvelio.shop.ui.info_set.Bean.RequestWmBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class PostWMPresenter extends BasePresenter<PostWMContract.View>
        implements PostWMContract.Presenter {
    /**
     * Each presenter creates its own ApiServiceImpl2 when it is constructed, and postWM sends
     * through this instance instead of the inherited mService.
     */
    protected ApiServiceImpl2 mService2 = new ApiServiceImpl2();

    public PostWMPresenter(PostWMContract.View view) {
        super(view);
    }

    /**
     * The observer overrides no getContext, so no Context is requested from the view for this
     * call.
     */
    @Override
    public void postWM(RequestWmBean bean) {
        mService2
                .postwm(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack response) {

                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {

                    }

                    @Override
                    protected void onAllError(Throwable throwable) {

                    }

                });
    }
}
