/*
 * Requests the devanning count settings once per call and hands the DevanningCountSetBean wrapper
 * to the view's success or failed callback. Throwables go to onAllError.
 */
package com.calvelio.shop.ui.devanning.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.devanning.Bean.DevanningCountSetBean;
import com.calvelio.shop.ui.devanning.contract.DevanningCountSetContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 获取拆箱设置
 */
public class GetDevanningCountSetPresenter
        extends BasePresenter<DevanningCountSetContract.View>
        implements DevanningCountSetContract.Presenter {


    public GetDevanningCountSetPresenter(DevanningCountSetContract.View iView) {
        super(iView);
    }

    @Override
    public void getDevanningCountSet() {
        // No loading observer or Context is involved. A throwable reaches only onAllError, so the
        // view's failed callback does not run for network errors and the view must handle that
        // case through onAllError alone.
        mService.getDevanningCountSet()
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithoutLoadingObserver<DevanningCountSetBean>() {//RxJava回调工具
                    @Override
                    protected void onSuccess(BaseResCallBack<DevanningCountSetBean> responseData) {
                        mView.getDevanningCountSetSuccess(responseData);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<DevanningCountSetBean> responseData) {
                        mView.getDevanningCountSetFailed(responseData);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
