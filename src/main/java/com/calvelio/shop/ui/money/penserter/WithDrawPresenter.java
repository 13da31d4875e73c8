/*
 * Sends the withdrawal screen's requests: the bank card list for a wallet, withdrawal details and
 * the withdrawal itself. Each method composes its mService call with bindToLifecycleR before
 * subscribing a typed WithLoadingObserver that supplies the view's context. Every success and
 * failure callback is declared on WithDrawContract.View, so no casts are needed. The methods do
 * not depend on each other or keep state, so the view decides when each is called.
 */
package com.calvelio.shop.ui.money.penserter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.RequestWalletIdBean;
import com.calvelio.shop.ui.money.bean.WithDrawBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailParam;
import com.calvelio.shop.ui.money.bean.WithDrawParam;
import com.calvelio.shop.ui.money.contract.WithDrawContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class WithDrawPresenter extends BasePresenter<WithDrawContract.View> implements WithDrawContract.Presenter {

    public WithDrawPresenter(WithDrawContract.View mView) {
        super(mView);
    }

    /**
     * Uses the same getBankCardList service call as the wallet presenters, but delivers the
     * BankCardListBean reply to WithDrawContract.View.
     */
    @Override
    public void getBankCardList(RequestWalletIdBean bean) {
        mService.getBankCardList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<BankCardListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<BankCardListBean> baseResCallBack) {
                        mView.getBankCardListSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BankCardListBean> baseResCallBack) {
                        mView.getBankCardListFailed(baseResCallBack);
                    }

                    // Thrown errors go to the view's general handler; the failure callback is not
                    // called for them.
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
     * The presenter method is getDetailInfo, but the service call is getWithDrawDetailInfo, taking
     * a WithDrawDetailParam and returning a typed WithDrawDetailBean reply.
     */
    @Override
    public void getDetailInfo(WithDrawDetailParam param) {
        mService.getWithDrawDetailInfo(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<WithDrawDetailBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<WithDrawDetailBean> baseResCallBack) {
                        mView.getDetailInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WithDrawDetailBean> baseResCallBack) {
                        mView.getDetailInfoFailed(baseResCallBack);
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
     * Submits the withdrawal through mService.withDraw; the WithDrawBean reply goes to
     * withdrawSuccess or withdrawFailed.
     */
    @Override
    public void withdraw(WithDrawParam param) {
        mService.withDraw(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<WithDrawBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<WithDrawBean> baseResCallBack) {
                        mView.withdrawSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WithDrawBean> baseResCallBack) {
                        mView.withdrawFailed(baseResCallBack);
                    }

                    // As elsewhere in this class, errors go only to onAllError, not to
                    // withdrawFailed.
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
}
