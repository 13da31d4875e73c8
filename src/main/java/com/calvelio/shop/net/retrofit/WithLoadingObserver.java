/*
 * Adapts an RxJava Observer for responses wrapped in BaseResCallBack, showing a GifDialog inside
 * an XPopup while the request runs. onSubscribe opens the popup. onNext routes each response by
 * its code to onSuccess, onAllError or onFail. onError or onComplete closes the popup, and the
 * dialog fields are the state shared between the opening and closing callbacks.
 */
package com.calvelio.shop.net.retrofit;

import android.content.Context;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.dialog.GifDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * des：带有加载提示框的Observer
 */
public abstract class WithLoadingObserver<T> implements Observer<BaseResCallBack<T>> {
    /**
     * Defaults to true through the no-argument constructor; when false, onStart creates nothing
     * and dismissDialog finds mDialog null.
     */
    private boolean showDialog;
    private GifDialog mDialog;
    private BasePopupView basePopupView;

    protected abstract Context getContext();

    protected abstract void onSuccess(BaseResCallBack<T> data);

    protected abstract void onFail(BaseResCallBack<T> data);

    protected abstract void onAllError(Throwable data);

    protected String setDialogTips() {
        return "正在加载...";
    }


    public WithLoadingObserver() {
        this.showDialog = true;
    }

    public WithLoadingObserver(boolean showDialog) {
        this.showDialog = showDialog;
    }

    /**
     * getContext is called here, at subscription time, so a subclass must be able to return a
     * usable context by then.
     */
    protected void onStart(Disposable d) {
        if (showDialog) {
            mDialog = new GifDialog(getContext());
            basePopupView = new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .asCustom(mDialog)
                    .show();
        }
    }

    /**
     * Overrides that skip super leave the popup open after a normal completion.
     */
    protected void onXtshComplete() {
        dismissDialog();
    }


    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(BaseResCallBack<T> data) {
        // The constant is compared with equals, so a null code falls through to the failure
        // branch.
        if ("K-000000".equals(data.getCode())) {
            onSuccess(data);
        } else if ("K-000015".equals(data.getCode())) {
            onAllError(new Throwable(data.getCode()));
        }else {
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

    /**
     * Clearing both references makes a second call do nothing.
     */
    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = null;
        basePopupView = null;
    }

    protected void onServerError(HttpException exception, ServerErrorEntity errorEntity) {
    }
}
