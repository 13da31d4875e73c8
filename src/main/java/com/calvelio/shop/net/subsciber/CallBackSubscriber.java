/*
 * Forwards subscriber lifecycle events to an optional CallBack, so start, error, success and
 * completion reach it only when one was given; start and completion run the base class's handling
 * first. A throw from the callback's success handler is caught, printed and sent down the error
 * path instead of escaping.
 */
package com.calvelio.shop.net.subsciber;

import com.calvelio.shop.net.callback.CallBack;
import com.calvelio.shop.net.exception.ApiException;

public class CallBackSubscriber<T> extends BaseSubscriber<T> {

    private CallBack<T> mCallBack;

    public CallBackSubscriber(CallBack<T> mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mCallBack != null){
            mCallBack.onStart();
        }
    }

    @Override
    public void onError(ApiException e) {
        if (mCallBack != null){
            mCallBack.onError(e);
        }
    }

    @Override
    public void onSuccess(T t) {
        try {
            if (mCallBack != null) {
                mCallBack.onSuccess(t);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mCallBack != null){
            mCallBack.onCompleted();
        }
    }
}
