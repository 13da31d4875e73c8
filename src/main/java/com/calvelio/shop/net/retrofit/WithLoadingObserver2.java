/*
 * Routes responses like the GifDialog observer, but shows a LoadingDialog on every subscription,
 * with text from setDialogTips and no flag to turn it off. Every code other than K-000000 goes to
 * onFail, and there is no separate onAllError branch for any response code.
 */
package com.calvelio.shop.net.retrofit;

import android.content.Context;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.dialog.LoadingDialog;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * des：带有加载提示框的Observer
 */
public abstract class WithLoadingObserver2<T> implements Observer<BaseResCallBack<T>> {
    private LoadingDialog mDialog;


    protected abstract Context getContext();

    protected abstract void onSuccess(BaseResCallBack<T> data);

    protected abstract void onFail(BaseResCallBack<T> data);

    protected abstract void onAllError(Throwable data);

    /**
     * Subclasses override this to change the text passed to setTips in onStart.
     */
    protected String setDialogTips() {
        return "正在加载...";
    }



    protected void onStart(Disposable d) {
        mDialog = new LoadingDialog(getContext());
        mDialog.setTips(setDialogTips());
        mDialog.show();
    }

    protected void onXtshComplete() {
        dismissDialog();
    }


    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(BaseResCallBack<T> data) {
        if ("K-000000".equals(data.getCode())) {
            onSuccess(data);
        } else {
            // A message already present on the response is kept; only a null one is replaced by
            // the application map's entry for the code.
            if (data.getMessage() == null)
                data.setMessage(XiYaYaApplicationLike.requestCodeMap.get(data.getCode()));
            onFail(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        onAllError(e);
    }

    @Override
    public void onComplete() {
        onXtshComplete();
    }

    private void dismissDialog() {
        // The isShowing check skips dismissing a dialog that is already closed; the reference is
        // cleared either way, so later calls do nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    protected void onServerError(HttpException exception, ServerErrorEntity errorEntity) {
    }
}
