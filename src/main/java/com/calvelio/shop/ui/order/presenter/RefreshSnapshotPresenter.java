/*
 * Sends a RequestShopcarDataBean to the refreshSnapshot endpoint and reports the outcome to the
 * view through its refreshSnapshot callbacks or the shared onAllError.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.order.contract.RefreshSnapshotContract;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class RefreshSnapshotPresenter extends BasePresenter<RefreshSnapshotContract.View>
    implements RefreshSnapshotContract.Presenter {

  public RefreshSnapshotPresenter(RefreshSnapshotContract.View mView) {
    super(mView);
  }

  @Override
  public void refreshSnapshot(RequestShopcarDataBean bean) {
    // The stream is subscribed directly, without the bindToLifecycleR transformer that the sibling
    // presenters apply. The observer is raw, so the success and failure models carry an untyped
    // payload that the view must cast itself.
    mService.refreshSnapshot(bean)
        .subscribe(new WithLoadingObserver() {
          @Override
          protected void onSuccess(BaseResCallBack model) {
            mView.refreshSnapshotSuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack model) {
            mView.refreshSnapshotFailed(model);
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
