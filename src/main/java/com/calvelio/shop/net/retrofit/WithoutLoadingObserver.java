/*
 * Routes BaseResCallBack responses by code like the loading observers but shows no dialog, so
 * onStart and onXtshComplete are empty hooks a subclass may override.
 */
package com.calvelio.shop.net.retrofit;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * des：不带加载提示框的Observer
 */
public abstract class WithoutLoadingObserver<T> implements Observer<BaseResCallBack<T>> {
    protected abstract void onSuccess(BaseResCallBack<T> data);

    protected abstract void onFail(BaseResCallBack<T> data);

    protected abstract void onAllError(Throwable data);

    /**
     * Receives the Disposable, which an override can keep to cancel the request.
     */
    protected void onStart(Disposable d) {
    }

    protected void onXtshComplete() {

    }


    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(BaseResCallBack<T> data) {
        // For example, a response coded K-000015 reaches onAllError as a Throwable whose message
        // is that code, not onFail.
        if ("K-000000".equals(data.getCode())) {
            onSuccess(data);
        } else if ("K-000015".equals(data.getCode())) {
            onAllError(new Throwable(data.getCode()));
        } else {
            if (data.getMessage() == null)
                data.setMessage(XiYaYaApplicationLike.requestCodeMap.get(data.getCode()));
            onFail(data);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors share onAllError with the K-000015 case, so a subclass handles both
        // through one callback.
        onAllError(e);
    }

    @Override
    public void onComplete() {
        onXtshComplete();
    }

    protected void onServerError(HttpException exception, ServerErrorEntity errorEntity) {
    }
}
