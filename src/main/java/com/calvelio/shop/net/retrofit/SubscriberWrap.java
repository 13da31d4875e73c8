package com.calvelio.shop.net.retrofit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose callers override only what they need; an error that no override handles is
 * printed.
 */
public abstract class SubscriberWrap<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * By default an error is only printed, so a caller that does not override this gives the user
     * no feedback.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
