/*
 * Base observer for BaseNewResCallBack responses that can show a GifDialog in an XPopup while the
 * request runs. The no-argument constructor keeps the dialog on, and passing false skips it.
 * onNext treats code "200" as success and K-000015 as an error for onAllError. Other codes go to
 * onFail after a null msg is filled from the application's code map. onError and onComplete close
 * any dialog that was shown.
 */
package com.calvelio.shop.net.retrofit;

import android.content.Context;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.dialog.GifDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class WithLoadingNewObserver<T> implements Observer<BaseNewResCallBack<T>> {

    private GifDialog mDialog;
    private BasePopupView basePopupView;
    /**
     * Defaults to true and is fixed at construction; onStart reads it on subscribe.
     */
    private boolean showDialog = true;

    public WithLoadingNewObserver() {

    }

    public WithLoadingNewObserver(boolean loading) {
        this.showDialog = loading;
    }

    /**
     * 在发起请求时的操作
     */
    protected void onStart(Disposable disposable) {
        // With showDialog false, no dialog or popup is created and getContext is not called here,
        // leaving mDialog null for dismissDialog.
        if (showDialog) {
            mDialog = new GifDialog(getContext());

            XPopup.Builder builder = new XPopup.Builder(getContext()).hasShadowBg(false);

            basePopupView = builder.asCustom(mDialog).show();
        }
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
    public void onNext(BaseNewResCallBack<T> data) {
        // Success is the string "200" here, not the K-000000 used by WithLoadingForWhileObserver.
        if ("200".equals(data.getCode())) {
            onSuccess(data);
        } else if ("K-000015".equals(data.getCode())) {
            //特殊状态按错误处理，不走onFail
            onAllError(new Throwable(data.getCode()));
        } else {
            // A null msg is filled from the code map before onFail; a msg the server sent is kept.
            if (data.getMsg() == null) {
                data.setMsg(XiYaYaApplicationLike.requestCodeMap.get(data.getCode()));
            }
            onFail(data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Dismisses before onAllError so the dialog is closed whatever the subclass does with the
        // error.
        dismissDialog();

        onAllError(throwable);
    }


    @Override
    public void onComplete() {
        onXtshComplete();
    }

    /**
     * Also runs when no dialog was shown; the null check skips dismiss and the fields are simply
     * cleared.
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
    protected abstract void onSuccess(BaseNewResCallBack<T> data);

    /**
     * 访问失败时
     */
    protected abstract void onFail(BaseNewResCallBack<T> data);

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
