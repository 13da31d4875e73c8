/*
 * Implements the same UserMoneyInfoContract.Presenter as UserMoneyInfoPresenter, but is typed on
 * WalletView instead of View. As a result, only getWalletID calls its callbacks directly.
 * Card-list, payment, pay-password and settings callbacks are reached by casting mView to View,
 * PayView, GetUserFollowGoodsCountContract.View and WalletSettingView. The view passed in must
 * implement each interface a called method casts to, or the callback throws ClassCastException
 * when the reply arrives. Each call composes with bindToLifecycleR before subscribing, and every
 * onAllError passes the Throwable to the view uncast.
 */
package com.calvelio.shop.ui.money.penserter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.CommonBean;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.contract.GetUserFollowGoodsCountContract;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.money.bean.RequestWalletIdBean;
import com.calvelio.shop.ui.money.bean.RequestWalletPayBean;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.calvelio.shop.ui.money.contract.UserMoneyInfoContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class WallMoneyPresenter extends BasePresenter<UserMoneyInfoContract.WalletView> implements UserMoneyInfoContract.Presenter {

    /**
     * The declared type checks only WalletView; the other roles are checked only when a cast runs.
     */
    public WallMoneyPresenter(UserMoneyInfoContract.WalletView mView) {
        super(mView);
    }


    /**
     * The card-list reply is typed BankCardListBean but delivered through a cast to
     * UserMoneyInfoContract.View, because mView here is only a WalletView.
     */
    @Override
    public void getBankCardList(RequestWalletIdBean bean) {
        mService.getBankCardList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<BankCardListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<BankCardListBean> baseResCallBack) {
                        ((UserMoneyInfoContract.View)mView).getBankCardListSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BankCardListBean> baseResCallBack) {
                        ((UserMoneyInfoContract.View)mView).getBankCardListFailed(baseResCallBack);
                    }

                    // The error path needs no cast and works for any WalletView.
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
     * The raw observer leaves the payment reply untyped; both outcomes are cast to PayView.
     */
    @Override
    public void walletPay(RequestWalletPayBean bean) {
        mService.walletPay(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        ((UserMoneyInfoContract.PayView)mView).walletPaySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        ((UserMoneyInfoContract.PayView)mView).walletPayFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Gives the observer base class the view's context, as every
                    // WithLoadingObserver in this class does.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                });

    }

    /**
     * The only method here whose callbacks are declared on WalletView itself, so they are called
     * without a cast.
     */
    @Override
    public void getWalletID() {

        mService.getWalletID()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GetWalletIDBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<GetWalletIDBean> baseResCallBack) {
                        mView.getWalletIDSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetWalletIDBean> baseResCallBack) {
                        mView.getWalletIDFailed(baseResCallBack);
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
     * Results are cast to GetUserFollowGoodsCountContract.View from the mine package, not to
     * WalletView as in UserMoneyInfoPresenter, so the view must implement that interface for this
     * call.
     */
    @Override
    public void isPayPwdValid(CommonBean bean) {
        mService.isPayPwdValid(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        ((GetUserFollowGoodsCountContract.View)mView).isPayPwdValidSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        ((GetUserFollowGoodsCountContract.View)mView).isPayPwdValidFailed(baseResCallBack);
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
     * Uses WithoutLoadingObserver with no getContext override; results go to WalletSettingView by
     * cast.
     */
    @Override
    public void getWalletSetting(WalletSettingParam param) {
        mService.getWalletSetting(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<WalletSettingRespnse>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<WalletSettingRespnse> baseResCallBack) {
                        ((UserMoneyInfoContract.WalletSettingView)mView).getWalletSettingSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WalletSettingRespnse> baseResCallBack) {
                        ((UserMoneyInfoContract.WalletSettingView)mView).getWalletSettingFailed(baseResCallBack);
                    }

                    // Errors use the same uncast handler as the other methods.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
