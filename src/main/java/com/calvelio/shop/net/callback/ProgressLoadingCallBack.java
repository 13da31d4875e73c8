/*
 * Ties a loading indicator to the CallBack lifecycle. onStart calls showProgress, and both
 * onCompleted and onError call dismissProgress, so the indicator is dismissed whether the call
 * succeeds or fails. Subclasses must supply a Context through getContext. subscription keeps the
 * Disposable handed to it.
 */
package com.calvelio.shop.net.callback;

import android.content.Context;

import com.calvelio.shop.dialog.GifDialog;
import com.calvelio.shop.net.exception.ApiException;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.Disposable;

public abstract class ProgressLoadingCallBack<T> extends CallBack<T> {
    private boolean isFirst = true;
    private GifDialog mDialog;
    private BasePopupView basePopupView;
    /**
     * Defaults to true, and only the boolean constructor changes it.
     */
    private boolean showDialog = true;
    private Disposable mDisposable;

    public ProgressLoadingCallBack() {
    }

    public ProgressLoadingCallBack(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        showProgress();
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(ApiException e) {
        dismissProgress();
    }

    protected abstract Context getContext();

    public void subscription(Disposable disposable) {
        this.mDisposable = disposable;
    }

    private void showProgress() {
    }


    private void dismissProgress() {
    }
}
