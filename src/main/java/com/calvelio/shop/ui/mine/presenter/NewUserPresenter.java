/*
 * Sends four independent service requests and returns each outcome to the view. Every call runs
 * its observable through the view's bindToLifecycleR() transformer and subscribes a
 * WithoutLoadingObserver. That observer splits the result three ways: onSuccess and onFail receive
 * the BaseResCallBack wrapper, and onAllError receives a Throwable. Each request has its own
 * success and failed view methods, while all four share the single mView.onAllError handler. No
 * state is kept between calls, so they can be made in any order.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.ui.mine.Bean.AppInviteDataBean;
import com.calvelio.shop.ui.mine.Bean.CheckUserIsCompany;
import com.calvelio.shop.ui.mine.Bean.RequestInviteBean;
import com.calvelio.shop.ui.mine.contract.NewUserContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class NewUserPresenter extends BasePresenter<NewUserContract.View> implements NewUserContract.Presenter {
    /**
     * The view goes to BasePresenter, which exposes it back as mView; it must not be null, since
     * each request dereferences it before subscribing.
     */
    public NewUserPresenter(NewUserContract.View mView) {
        super(mView);
    }

    @Override
    public void getAppShareInfo() {
        // The lifecycle transformer is composed before subscribe, so the observer is attached to
        // the lifecycle-bound stream rather than the raw request.
        mService.getAppShareInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<AppShareBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<AppShareBean> t) {
                        mView.getAppShareInfoSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<AppShareBean> t) {
                        // onFail still gets the BaseResCallBack wrapper, so the view can inspect
                        // the response, whereas onAllError only gets a Throwable.
                        mView.getAppShareInfoFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void productWechatCode(RequestInviteBean inviteBean) {
        mService.productWechatCode(inviteBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> t) {
                        mView.productWechatCodeSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> t) {
                        mView.productWechatCodeFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void getInviteDataInfo(String customerId) {
        mService.getInviteDataInfo(customerId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<AppInviteDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<AppInviteDataBean> t) {
                        mView.getInviteDataInfoSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<AppInviteDataBean> t) {
                        mView.getInviteDataInfoFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void checkUserIsCompany(String customerId) {
        mService.checkUserIsCompany(customerId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckUserIsCompany>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckUserIsCompany> t) {
                        mView.checkUserIsCompanySuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckUserIsCompany> t) {
                        mView.checkUserIsCompanyFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }
}
