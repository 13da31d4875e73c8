/*
 * Loads the money-play info for a request bean with one mService call composed with
 * bindToLifecycleR. It forwards success, failure and thrown errors to the view, and errors also
 * trigger the failure callback.
 */
package com.calvelio.shop.ui.money.penserter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.money.bean.RequestMoneyInfoListBean;
import com.calvelio.shop.ui.money.bean.UserMoneyPlayInfoBean;
import com.calvelio.shop.ui.money.contract.UserMoneyPlayContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class UserMoneyPlayPresenter extends BasePresenter<UserMoneyPlayContract.View> implements UserMoneyPlayContract.Presenter {

    public UserMoneyPlayPresenter(UserMoneyPlayContract.View mView) {
        super(mView);
    }

    @Override
    public void getUserMoneyPlayInfo(RequestMoneyInfoListBean bean) {
        mService.getUserMoneyPlayInfo(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<UserMoneyPlayInfoBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<UserMoneyPlayInfoBean> baseResCallBack) {
                        mView.getUserMoneyPlayInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserMoneyPlayInfoBean> baseResCallBack) {
                        mView.getUserMoneyPlayInfoFailed(baseResCallBack);
                    }

                    // Errors are reported in two steps, first to the general handler and then to
                    // the failure callback.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // The fresh, empty BaseResCallBack makes the view's failure path run for
                        // thrown errors as well as failed replies, so that callback must cope with
                        // a wrapper carrying no data.
                        mView.getUserMoneyPlayInfoFailed(new BaseResCallBack<UserMoneyPlayInfoBean>());
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
