/*
 * Runs the three refund requests of the v2 contract and forwards each result to the view. Every
 * method takes the matching call on mService, composes it with the view's bindToLifecycleR
 * transformer and subscribes a WithLoadingObserver. That observer routes a success to the
 * request's own view callback. A failure goes to the shared requestFailed and any throwable to
 * onAllError, so those callbacks cannot tell which request produced them. The observer's context
 * is always the view's getRContext.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.CreateRefundInfo;
import com.calvelio.shop.ui.order.Bean.RefundDeliverItem;
import com.calvelio.shop.ui.order.Bean.RefundOrderInfoItem;
import com.calvelio.shop.ui.order.Bean.RefundReqBean;
import com.calvelio.shop.ui.order.contract.RefundOrderV2Contract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class RefundOrderV2Presenter extends BasePresenter<RefundOrderV2Contract.View> implements RefundOrderV2Contract.Presenter {

    /**
     * mService and mView, used below, come from BasePresenter, which receives the view here.
     */
    public RefundOrderV2Presenter(RefundOrderV2Contract.View view) {
        super(view);
    }

    @Override
    public void getRefundOrderList(RefundReqBean bean) {
        // Sends the request bean as given; ApplyRefundOrderFragment passes an empty one.
        mService.getRefundOrderList(bean)
                .compose(mView.<BaseResCallBack<List<RefundOrderInfoItem>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<RefundOrderInfoItem>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<RefundOrderInfoItem>> back) {
                        mView.getRefundOrderListSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<RefundOrderInfoItem>> back) {
                        mView.requestFailed(back);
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

    @Override
    public void getCanReturnGoodsList(String tid) {
        // Fetches the RefundDeliverItem for order tid and passes it to
        // getCanReturnGoodsListSuccess.
        mService.getCanReturnGoodsList(tid)
                .compose(mView.<BaseResCallBack<RefundDeliverItem>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<RefundDeliverItem>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RefundDeliverItem> back) {
                        mView.getCanReturnGoodsListSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RefundDeliverItem> back) {
                        mView.requestFailed(back);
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

    @Override
    public void createReturnOrder(CreateRefundInfo info) {
        // Submits the CreateRefundInfo; the reply's String content goes to
        // createReturnOrderSuccess.
        mService.createReturnOrder(info)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> back) {
                        mView.createReturnOrderSuccess(back);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> back) {
                        mView.requestFailed(back);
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
