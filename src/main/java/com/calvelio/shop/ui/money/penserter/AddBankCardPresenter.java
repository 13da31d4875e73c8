/*
 * Sends the add-bank-card screen's requests through the shared mService and passes each reply back
 * to the view. Every method builds a call on mService and composes it with the view's
 * bindToLifecycleR transformer before subscribing. It then subscribes an anonymous observer:
 * onSuccess and onFail hand the response wrapper to a matching view callback, and onAllError
 * passes the Throwable to the view's general error handler. Replies for DETBankCard and
 * getWalletSetting go to narrower view interfaces reached by cast. The view given to the
 * constructor must therefore also implement those interfaces whenever those methods are called.
 */
package com.calvelio.shop.ui.money.penserter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.RequestAddBankCardBean;
import com.calvelio.shop.ui.money.bean.RequestDETBankCardBean;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.calvelio.shop.ui.money.contract.AddBankCardContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {

    /**
     * mView and mService are not declared in this class, so they come from BasePresenter, which
     * receives the view here.
     */
    public AddBankCardPresenter(AddBankCardContract.View mView) {
        super(mView);
    }

    /**
     * The observer is raw, so onSuccess and onFail get an untyped BaseResCallBack and the view
     * callbacks cannot rely on a typed payload.
     */
    @Override
    public void addBankCardSendSMSCode(String phone) {
        mService.addBankCardSendSMSCode(phone)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.addBankCardSendSMSCodeSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.addBankCardSendSMSCodeFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Gives the observer base class the view's context; the WithoutLoadingObserver
                    // in getWalletSetting has no such override.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Replies are typed with BindBankCardVoListBean, the element type nested in BankCardListBean,
     * and go straight to View callbacks with no cast.
     */
    @Override
    public void addBankCard(RequestAddBankCardBean bean) {
        mService.addBankCard(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<BankCardListBean.BindBankCardVoListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack) {
                        mView.addBankCardSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack) {
                        mView.addBankCardFailed(baseResCallBack);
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

    /**
     * Forwards bean to mService.DETBankCard; unlike addBankCard, its results are delivered through
     * AddBankCardContract.DETView rather than View.
     */
    @Override
    public void DETBankCard(RequestDETBankCardBean bean) {
        mService.DETBankCard(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<BankCardListBean.BindBankCardVoListBean>() {

                    // mView is only declared as View, so this cast throws ClassCastException when
                    // the reply arrives if the view does not also implement DETView.
                    @Override
                    protected void onSuccess(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack) {
                        ((AddBankCardContract.DETView)mView).DETBankCardSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack) {
                        ((AddBankCardContract.DETView)mView).DETBankCardFailed(baseResCallBack);
                    }

                    // Errors stay on the uncast View handler, so they reach the view even if it
                    // lacks DETView.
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

    /**
     * Uses WithoutLoadingObserver and overrides no getContext, unlike the three calls above;
     * results are reported through WalletSettingView by cast.
     */
    @Override
    public void getWalletSetting(WalletSettingParam param) {
        mService.getWalletSetting(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<WalletSettingRespnse>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<WalletSettingRespnse> baseResCallBack) {
                        ((AddBankCardContract.WalletSettingView)mView).getWalletSettingSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WalletSettingRespnse> baseResCallBack) {
                        ((AddBankCardContract.WalletSettingView)mView).getWalletSettingFailed(baseResCallBack);
                    }

                    // Thrown errors still go through the base View handler, with no cast.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
