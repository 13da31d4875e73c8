/*
 * Base observer for BaseResCallBack responses. Subscribing shows a GifDialog inside an XPopup, and
 * onComplete or onError dismisses it. onNext routes by response code: K-000000 to onSuccess,
 * K-000015 to onAllError, and anything else to onFail after a null message is filled from the
 * application's code map. Subclasses supply the context and the three callbacks.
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

public abstract class WithLoadingForWhileObserver<T> implements Observer<BaseResCallBack<T>> {

    private GifDialog mDialog;
    private BasePopupView basePopupView;


    /**
     * 在发起请求时的操作
     */
    protected void onStart(Disposable disposable) {
        // getContext is called during onSubscribe, so the subclass must be able to return its
        // context before subscribing. This class has no switch to suppress the dialog.
        mDialog = new GifDialog(getContext());
        basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isLightStatusBar(false)
                .asCustom(mDialog)
                .show();
    }

    /**
     * 在rxjava完成时关闭对话框等操作
     */
    protected void onXtshComplete() {
        dismissDialog();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        onStart(disposable);
    }

    @Override
    public void onNext(BaseResCallBack<T> data) {
        // In all three branches the dialog stays up through the callback; it is closed only when
        // onComplete follows.
        if ("K-000000".equals(data.getCode())) {
            onSuccess(data);
        } else if ("K-000015".equals(data.getCode())) {
            //特殊状态按错误处理，不走onFail
            onAllError(new Throwable(data.getCode()));
        } else {
            // A message the server already sent is kept; only a null message is replaced by the
            // lookup on the code.
            if (data.getMessage() == null) {
                data.setMessage(XiYaYaApplicationLike.requestCodeMap.get(data.getCode()));
            }
            onFail(data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Dismisses first, so the dialog is closed before the subclass handles the error.
        dismissDialog();

        onAllError(throwable);
    }


    @Override
    public void onComplete() {
        onXtshComplete();
    }

    /**
     * A second call finds mDialog null and only clears the fields again.
     */
    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = null;
        basePopupView = null;
    }

    /**
     * 访问成功时
     */
    protected abstract void onSuccess(BaseResCallBack<T> data);

    /**
     * 访问失败时
     */
    protected abstract void onFail(BaseResCallBack<T> data);

    /**
     * 获取Dialog中的显示文字
     */
    protected String setDialogTips() {
        return "正在加载...";
    }

    /**
     * 所有出错操作
     */
    protected abstract void onAllError(Throwable throwable);

    /**
     * 获取需要使用的上下文对象
     */
    protected abstract Context getContext();

    protected void onServerError(HttpException httpException, ServerErrorEntity entity) {
    }

}
