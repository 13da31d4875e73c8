/*
 * Passes raw values of type T straight to onSuccess and any stream error to onFail, with no
 * response-code check and no dialog.
 */
package com.calvelio.shop.net.retrofit;

import com.calvelio.shop.base.entity.ServerErrorEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * des：不带加载提示框的Observer
 */
public abstract class WithoutLoadingObserver2<T> implements Observer<T> {
    protected abstract void onSuccess(T data);

    protected abstract void onFail(Throwable data);

    protected void onStart(Disposable d) {

    }

    protected void onXtshComplete() {

    }


    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(T data) {
            // A value carrying an error code of its own still reaches onSuccess, since nothing
            // here inspects it.
            onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    @Override
    public void onComplete() {
        onXtshComplete();
    }

    protected void onServerError(HttpException exception, ServerErrorEntity errorEntity) {
    }
}
