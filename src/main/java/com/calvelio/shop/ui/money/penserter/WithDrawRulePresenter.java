/*
 * Loads the wallet settings used by the withdrawal rule screen and passes the outcome back to the
 * view. getWalletSetting sends the parameter through the inherited mService and composes the
 * view's bindToLifecycleR() transformer. Unlike the other two presenters, it subscribes a
 * WithoutLoadingObserver and gives it no getContext override.
 */
package com.calvelio.shop.ui.money.penserter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.calvelio.shop.ui.money.contract.WithDrawRuleContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class WithDrawRulePresenter extends BasePresenter<WithDrawRuleContract.View>
        implements WithDrawRuleContract.Presenter {

    public WithDrawRulePresenter(WithDrawRuleContract.View view) {
        super(view);
    }

    @Override
    public void getWalletSetting(WalletSettingParam param) {
        mService.getWalletSetting(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<WalletSettingRespnse>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<WalletSettingRespnse> baseResponse) {
                        // The BaseResCallBack wrapper is forwarded untouched, so the view reads
                        // the settings out of it.
                        mView.getWalletSettingSuccess(baseResponse);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WalletSettingRespnse> baseResponse) {
                        // On failure the same wrapper type goes to the view, which decides what to
                        // show.
                        mView.getWalletSettingFailed(baseResponse);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Throwables go to the view's shared onAllError handler.
                        mView.onAllError(e);
                    }
                });
    }

}
