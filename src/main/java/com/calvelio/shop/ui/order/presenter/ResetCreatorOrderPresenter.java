/*
 * Submits a RequestResetCreatorOrderBean to the resetCreatorOrder endpoint and tells the view
 * about a success, a failed response or a thrown error.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.contract.ResetCreateorOrderContract;
import com.calvelio.shop.ui.shopcar.bean.RequestResetCreatorOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class ResetCreatorOrderPresenter extends BasePresenter<ResetCreateorOrderContract.View>
    implements ResetCreateorOrderContract.Presenter {

  public ResetCreatorOrderPresenter(ResetCreateorOrderContract.View mView) {
    super(mView);
  }

  @Override
  public void resetCreatorOrder(RequestResetCreatorOrderBean bean) {
    // The observer is a raw WithLoadingObserver, so both resetCreatorOrder callbacks receive an
    // untyped BaseResCallBack and nothing about the payload is checked here. The stream is still
    // composed with the view's bindToLifecycleR transformer before subscribing.
    mService.resetCreatorOrder(bean)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver() {
          @Override
          protected void onSuccess(BaseResCallBack  model) {
            mView.resetCreatorOrderSuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack  model) {
            mView.resetCreatorOrderFailed(model);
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
