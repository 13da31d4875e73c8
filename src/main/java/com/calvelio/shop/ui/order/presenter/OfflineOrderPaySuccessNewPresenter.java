/*
 * Loads the payment details for a merged offline order and reports the outcome to the screen.
 * getPayDetailNew sends one request through the inherited mService and forwards each result to a
 * matching view callback.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.devanning.Bean.RequestMergeOrderBean;
import com.calvelio.shop.ui.order.Bean.PayOrderGroupBean;
import com.calvelio.shop.ui.order.contract.OfflineOrderPaySuccessNewContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class OfflineOrderPaySuccessNewPresenter extends BasePresenter<OfflineOrderPaySuccessNewContract.View>
    implements OfflineOrderPaySuccessNewContract.Presenter {

  /**
   * The view is handed to BasePresenter, and the request below reaches it through the inherited
   * mView.
   */
  public OfflineOrderPaySuccessNewPresenter(OfflineOrderPaySuccessNewContract.View mView) {
    super(mView);
  }

  @Override
  public void getPayDetailNew(RequestMergeOrderBean bean) {
    // A successful response model goes to getPayDetailNewSuccess and a failed one to
    // getPayDetailNewFailed. A thrown error goes only to the view's shared onAllError, so the
    // failed callback is not called for exceptions.
    mService.getPayDetailNew(bean)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<PayOrderGroupBean>() {
          @Override
          protected void onSuccess(BaseResCallBack<PayOrderGroupBean> model) {
            mView.getPayDetailNewSuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<PayOrderGroupBean> model) {
            mView.getPayDetailNewFailed(model);
          }

          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            // The observer takes its Context from the view rather than holding one itself.
            return mView.getRContext();
          }
        });
  }
}
