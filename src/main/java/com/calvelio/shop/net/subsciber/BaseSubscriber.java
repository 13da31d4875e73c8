/*
 * Adapts an RxJava Observer to simpler callbacks: subscribing calls onStart, each item goes to
 * onSuccess, and every error is turned into an ApiException by ApiException.handleException before
 * reaching onError(ApiException).
 */
package com.calvelio.shop.net.subsciber;

import com.calvelio.shop.net.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that reports start, each item, errors as ApiException, and completion.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    /**
     * Completion does nothing here, so subclasses override this when they need it.
     */
    @Override
    public void onComplete() {
    }
}
