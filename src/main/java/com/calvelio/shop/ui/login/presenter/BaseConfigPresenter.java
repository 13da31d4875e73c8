/*
 * Sends six startup and configuration requests through mService and hands each result back to the
 * view. Every method calls the service, composes the observable with the view's bindToLifecycleR
 * transformer, and subscribes a WithoutLoadingObserver. That observer's onSuccess and onFail go to
 * a callback for that request, and every onAllError goes to the shared mView.onAllError. Several
 * callbacks cast mView to a narrower contract interface, so the view given to the constructor must
 * implement each interface whose requests it triggers.
 */
package com.calvelio.shop.ui.login.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.AddUserWalletBean;
import com.calvelio.shop.ui.home.bean.AppDialogSetBean;
import com.calvelio.shop.ui.home.bean.CheckNewUserBean;
import com.calvelio.shop.ui.home.bean.RequestAppDialogSetBean;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoRequest;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoResponse;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.calvelio.shop.ui.login.contract.BaseConfigContract;
import com.calvelio.shop.ui.login.contract.BaseConfigContract.AddNewUserWalletView;
import com.calvelio.shop.ui.login.contract.BaseConfigContract.CheckNewUserDailogView;
import com.calvelio.shop.ui.login.contract.BaseConfigContract.getMarketThieCateIdsView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class BaseConfigPresenter extends BasePresenter<BaseConfigContract.View> implements BaseConfigContract.Presenter {
    /**
     * mView and mService are inherited from BasePresenter, and every request below uses them; this
     * constructor only passes the view up.
     */
    public BaseConfigPresenter(BaseConfigContract.View baseView) {
        super(baseView);
    }

    @Override
    public void getBaseConfig() {
        // There is no getContext override here, unlike the WithLoadingObserver presenters in this
        // package. The result goes to the base View contract with no cast.
        mService.getBaseConfig().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<BaseConfigBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<BaseConfigBean> data) {
                mView.getBaseConfigSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<BaseConfigBean> data) {
                mView.getBaseConfigFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }


        });
    }

    @Override
    public void getAppActiveDialogSet(RequestAppDialogSetBean bean) {

        mService.getAppActiveDialogSet(bean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<AppDialogSetBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<AppDialogSetBean> data) {
                mView.getAppActiveDialogSetSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<AppDialogSetBean> data) {
                mView.getAppActiveDialogSetFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }


        });
    }

    @Override
    public void checkNewUserDialog() {

        // Both callbacks cast mView to CheckNewUserDailogView. If the view lacks that interface,
        // the ClassCastException is thrown when the response arrives, not at subscribe time.
        mService.checkNewUserDialog().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<CheckNewUserBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<CheckNewUserBean> data) {
                ((CheckNewUserDailogView) mView).checkNewUserDialogSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<CheckNewUserBean> data) {
                ((CheckNewUserDailogView) mView).checkNewUserDialogFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }


        });

    }

    @Override
    public void addUserWallet() {

        // Takes no argument, and the outcome reaches the view through an AddNewUserWalletView
        // cast.
        mService.addUserWallet().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<AddUserWalletBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<AddUserWalletBean> data) {
                ((AddNewUserWalletView) mView).addUserWalletSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<AddUserWalletBean> data) {
                ((AddNewUserWalletView) mView).addUserWalletFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

        });
    }

    @Override
    public void getMarketThieCateIds() {
        // The List<String> payload stays wrapped in BaseResCallBack and is not inspected, so an
        // empty or null list reaches the view as received.
        mService.getMarketThieCateIds().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<List<String>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<String>> data) {

                ((getMarketThieCateIdsView) mView).getMarketThieCateIdsSuccess(data);
            }

            @Override
            protected void onFail(BaseResCallBack<List<String>> data) {
                ((getMarketThieCateIdsView) mView).getMarketThieCateIdsFailed(data);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

        });
    }

    @Override
    public void getRoomInfo(GetRoomInfoRequest infoRequest) {

        // Success and failure share one callback, getRoomInfoCallback, told apart by its boolean:
        // true from onSuccess, false from onFail. It uses the CheckNewUserDailogView cast.
        mService.getRoomInfo(infoRequest).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GetRoomInfoResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<GetRoomInfoResponse> data) {
                ((CheckNewUserDailogView) mView).getRoomInfoCallback(true,data);
            }

            @Override
            protected void onFail(BaseResCallBack<GetRoomInfoResponse> data) {
                ((CheckNewUserDailogView) mView).getRoomInfoCallback(false,data);
            }

            @Override
            protected void onAllError(Throwable e) {
                // Exceptions skip getRoomInfoCallback entirely, so a view waiting on that callback
                // must also handle onAllError.
                mView.onAllError(e);
            }

        });
    }
}
