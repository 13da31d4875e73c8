/*
 * Fetches the withdrawal record list and passes the outcome back to the view. getWithDrawRecord
 * sends the parameter through the inherited mService and composes the transformer the view returns
 * from bindToLifecycleR(). It then subscribes a WithLoadingObserver whose success, fail and error
 * callbacks each forward to a matching view method.
 */
package com.calvelio.shop.ui.money.penserter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.money.bean.WithDrawRecordParam;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.calvelio.shop.ui.money.contract.WithDrawRecordContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class WithDrawRecordPresenter extends BasePresenter<WithDrawRecordContract.View>
        implements WithDrawRecordContract.Presenter {

    public WithDrawRecordPresenter(WithDrawRecordContract.View view) {
        super(view);
    }

    @Override
    public void getWithDrawRecord(WithDrawRecordParam param) {
        mService.getWithDrawRecord(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<WithDrawRecordResponse>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<WithDrawRecordResponse> baseResponse) {
                        // The whole BaseResCallBack wrapper reaches the view unchanged, so the
                        // view must unpack the record data itself; the fail path does the same.
                        mView.getWithDrawRecordSuccess(baseResponse);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<WithDrawRecordResponse> baseResponse) {
                        mView.getWithDrawRecordFailed(baseResponse);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Throwables go to the view's shared onAllError rather than to a
                        // record-specific method.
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
