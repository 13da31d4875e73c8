/*
 * Loads logistics data for a trade and sends a confirmGoods request for an id. Each runs an
 * inherited mService call through the view's bindToLifecycleR transformer and a
 * WithLoadingObserver that maps success, response failure and thrown errors to view callbacks. The
 * two requests are independent, and the presenter keeps no record of which trade it queried, so
 * confirmGoods needs its id passed in separately.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.LogisticsDataBean;
import com.calvelio.shop.ui.order.contract.GetLogisticInfoContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetLogisticInfoPresenter extends BasePresenter<GetLogisticInfoContract.View> implements GetLogisticInfoContract.Presenter {


    public GetLogisticInfoPresenter(GetLogisticInfoContract.View view) {
        super(view);
    }

    /**
     * Queries logistics data by trade id and type, and passes the result to the view.
     */
    @Override
    public void getLogisticInfo(String tid, String type) {
        // tid and type go to the service unchanged. Both the success and the failure callback pass
        // on the typed wrapper around LogisticsDataBean.
        mService.getLogisticInfo(tid, type)
                .compose(mView.<BaseResCallBack<LogisticsDataBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LogisticsDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsDataBean> returnEntityBaseResCallBack) {
                        mView.getLogisticInfoSuccess(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsDataBean> returnEntityBaseResCallBack) {
                        mView.getLogisticInfoFailed(returnEntityBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void confirmGoods(String id) {
        // confirmGoods uses raw BaseResCallBack because no payload is read here. Its failure still
        // delivers the wrapper, so the view can inspect the response.
        mService.confirmGoods(id)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.confirmGoodsSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.confirmGoodsFailed(baseResCallBack);

                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        // The Context is taken from the view whenever the observer requests it,
                        // not cached here.
                        return mView.getRContext();
                    }
                });
    }
}
