/*
 * Submits an EvaluateBean and reports the result to the view. It uses the BaseNewResCallBack
 * wrapper with its WithLoadingNewObserver, not the BaseResCallBack pair used by the other
 * presenters in this package.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingNewObserver;
import com.calvelio.shop.ui.mine.Bean.EvaluateBean;
import com.calvelio.shop.ui.order.contract.EvaluateContract;

public class EvalutePresenter extends BasePresenter<EvaluateContract.View> implements EvaluateContract.Presenter {
    public EvalutePresenter(EvaluateContract.View view) {
        super(view);
    }

    @Override
    public void evaluate(EvaluateBean bean) {
        // The type argument on bindToLifecycleR names BaseNewResCallBack so the transformer
        // matches this call's stream. Success and failure both pass the whole wrapper to the view.
        mService.evaluate(bean)
                .compose(mView.<BaseNewResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingNewObserver() {
                    @Override
                    protected void onSuccess(BaseNewResCallBack baseNewResCallBack) {
                        mView.evaluateSuccess(baseNewResCallBack);

                    }

                    @Override
                    protected void onFail(BaseNewResCallBack baseNewResCallBack) {
                        mView.evaluateFailed(baseNewResCallBack);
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
}
