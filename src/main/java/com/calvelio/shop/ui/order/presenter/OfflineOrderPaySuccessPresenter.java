/*
 * Fetches the payment record for one offline order, identified by a tid string, and passes the
 * result to the view. It follows the same request-and-forward pattern as the merged-order
 * presenter, but it takes a plain id and yields a PayRecordDataBean.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.contract.OfflineOrderPaySuccessContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class OfflineOrderPaySuccessPresenter extends BasePresenter<OfflineOrderPaySuccessContract.View>
    implements OfflineOrderPaySuccessContract.Presenter {

  public OfflineOrderPaySuccessPresenter(OfflineOrderPaySuccessContract.View mView) {
    super(mView);

  }

  @Override
  public void getPayDetail(String tid) {
    // The request is composed with the view's bindToLifecycleR transformer before subscribing.
    // Response models go to the success or failed callback, while a Throwable goes to the view's
    // generic onAllError.
    mService.getPayDetail(tid)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<PayRecordDataBean>() {
          @Override
          protected void onSuccess(BaseResCallBack<PayRecordDataBean> model) {
            mView.getPayDetailSuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<PayRecordDataBean> model) {
            mView.getPayDetailFailed(model);
          }

          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });
  }
}
