/*
 * Connects the order-commit view to the network service for five requests: a home-flag check,
 * logistics base info, order goods info, an address fee check and a multipart upload. Each public
 * method starts one request on the inherited mService, passes it through the view's
 * bindToLifecycleR transformer, and subscribes an observer whose callbacks hand the response or
 * the error straight back to mView. Nothing is returned; results reach the view only through its
 * success, failed and onAllError callbacks. The class declares no fields of its own, so nothing
 * here ties the calls to an order or stops one being repeated.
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

public class CommitOrderAllStockPresenter extends BasePresenter<CommitOrderAllContract.View> implements CommitOrderAllContract.Presenter {
       /**
        * The view goes to BasePresenter, which is where the mView and mService used by every
        * method below come from.
        */
       public CommitOrderAllStockPresenter(CommitOrderAllContract.View view){
           super(view);
       }

    @Override
    public void getCheckHomeFlag(RequestCheckHomeFlagBean bean) {
        // The result is not returned: getCheckHomeFlagSuccess or getCheckHomeFlagFailed receives
        // the whole BaseResCallBack, so the view unwraps the payload itself.
        mService.getCheckHomeFlag(bean)
                .compose(mView.bindToLifecycleR())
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
                        // Every request in this presenter reports errors through this one view
                        // method, so the Throwable alone does not show which call failed.
                        mView.onAllError(e);
                    }
                });


    }

    @Override
    public void getLogisticsBaseInfo() {
        // Takes no input and uses the same binding and forwarding as the home-flag check.
        mService.getLogisticsBaseInfo()
                .compose(mView.bindToLifecycleR())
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
    public void getOrderAllGoodsInfo(boolean isNeedDialog) {
        // isNeedDialog is only passed on to the service; the observer chosen here is the loading
        // variant whatever its value.
        mService.getOrderAllGoodsInfoFormStock(isNeedDialog)
                .compose(mView.bindToLifecycleR())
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

                    // Only the WithLoadingObserver subclasses override getContext, handing over
                    // the view's context; the WithoutLoadingObserver ones in this class supply
                    // none.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }

    @Override
    public void checkAddressIsFee(CheckAddressIsFeerBean bean) {
        mService.checkAddressIsFeer(bean)
                .compose(mView.bindToLifecycleR())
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
    public void pushEstimateInage(List<MultipartBody.Part> file) {
        // The parts list goes to the service as given, with no null or empty check here, and the
        // List<String> result is forwarded unread.
        mService.pushEstimateInage(file)
                .compose(mView.bindToLifecycleR())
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
