/*
 * Gathers the data the order-confirmation screen needs and passes each result to the view. Every
 * method calls one service endpoint, applies the view's bindToLifecycleR transformer and
 * subscribes an observer whose three handlers each call the view. getOrderAllGoodsInfo and
 * pushEstimateInage use WithLoadingObserver and supply the view's Context. getCheckHomeFlag,
 * getLogisticsBaseInfo and checkAddressIsFee use WithoutLoadingObserver. The presenter declares no
 * fields and does not chain one request into another, so any ordering, such as fetching goods
 * before checking an address, is left to the view.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.calvelio.shop.ui.order.contract.CommitOrderAllContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public class CommitOrderAllPresenter extends BasePresenter<CommitOrderAllContract.View> implements CommitOrderAllContract.Presenter {
    /**
     * Stores the view through BasePresenter, and every callback and transformer below is taken
     * from it.
     */
    public CommitOrderAllPresenter(CommitOrderAllContract.View mView) {
        super(mView);
    }

    @Override
    public void getCheckHomeFlag(RequestCheckHomeFlagBean body) {
        // The request body is sent unchanged. The CheckHomeFlagBean result and failure responses
        // go to the matching pair of view callbacks.
        mService.getCheckHomeFlag(body)
                .compose(mView.<BaseResCallBack<CheckHomeFlagBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckHomeFlagBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckHomeFlagBean> response) {
                        mView.getCheckHomeFlagSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckHomeFlagBean> response) {
                        mView.getCheckHomeFlagFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getLogisticsBaseInfo() {
        // No input is needed, so the view can call this at any time to fetch the logistics data.
        mService.getLogisticsBaseInfo()
                .compose(mView.<BaseResCallBack<LogisticsBaseInfoBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsBaseInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsBaseInfoBean> response) {
                        mView.getLogisticsBaseInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsBaseInfoBean> response) {
                        mView.getLogisticsBaseInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getOrderAllGoodsInfo(boolean isVisitor) {
        // The isVisitor flag is handed straight to the service, so the same callbacks receive the
        // goods data for both values of the flag.
        mService.getOrderAllGoodsInfo(isVisitor)
                .compose(mView.<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PreCommitOrder_OrderGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> response) {
                        mView.getOrderAllGoodsInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> response) {
                        mView.getOrderAllGoodsInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // A Context is supplied because this call uses the loading observer. It is
                    // read from the view when requested.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void checkAddressIsFee(CheckAddressIsFeerBean body) {
        // The presenter method is named checkAddressIsFee but calls the service's
        // checkAddressIsFeer. Anyone renaming either one must keep both sides matched, and the
        // Integer reply reaches the view unchanged.
        mService.checkAddressIsFeer(body)
                .compose(mView.<BaseResCallBack<Integer>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> response) {
                        mView.checkAddressIsFeeSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> response) {
                        mView.checkAddressIsFeeFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void pushEstimateInage(List<MultipartBody.Part> multipartBodyPartList) {
        // This is the same upload call, and uses the same callback names, as in the refund
        // presenter. A view shared between both screens can therefore handle the image URLs in one
        // place.
        mService.pushEstimateInage(multipartBodyPartList)
                .compose(mView.<BaseResCallBack<List<String>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> response) {
                        mView.pushEstimateInageSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> response) {
                        mView.pushEstimateInageFailed(response);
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

}
