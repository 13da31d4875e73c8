/*
 * Asks the service to cancel a withdrawal and passes the outcome back to the view. cancelWithDraw
 * sends the parameter through the inherited mService and composes the transformer the view returns
 * from bindToLifecycleR(). It then subscribes a WithLoadingObserver whose success, fail and error
 * callbacks each forward to a matching view method.
 */
package com.calvelio.shop.ui.money.penserter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.money.bean.CancelWithDrawParam;
import com.calvelio.shop.ui.money.bean.CancelWithDrawResponse;
import com.calvelio.shop.ui.money.contract.WithDrawProgressContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class WithDrawProgressPresenter extends BasePresenter<WithDrawProgressContract.View>
        implements WithDrawProgressContract.Presenter {

    public WithDrawProgressPresenter(WithDrawProgressContract.View view) {
        super(view);
    }

    @Override
    public void cancelWithDraw(CancelWithDrawParam param) {
        mService.cancelWithDraw(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<CancelWithDrawResponse>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CancelWithDrawResponse> baseResponse) {
                        // The whole BaseResCallBack wrapper reaches the view unchanged, so the
                        // view must unpack the response itself; the fail path does the same.
                        mView.cancelWithDrawSuccess(baseResponse);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CancelWithDrawResponse> baseResponse) {
                        mView.cancelWithDrawFailed(baseResponse);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Throwables go to the view's shared onAllError rather than to a
                        // withdrawal-specific method.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        // The observer holds no Context of its own and asks the view each time, so
                        // it always uses whatever the view returns at that moment.
                        return mView.getRContext();
                    }
                });
    }
}
