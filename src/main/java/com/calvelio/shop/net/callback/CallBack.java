package com.calvelio.shop.net.callback;

import com.calvelio.shop.net.exception.ApiException;
import com.calvelio.shop.util.TypeUtils;

import java.lang.reflect.Type;

/**
 * Callback of an XHttp request. Its type argument (read from the subclass) says what the answer
 * is read into.
 */
public abstract class CallBack<T> implements IType<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    /**
     * It may throw.
     */
    public abstract void onSuccess(T t) throws Throwable;

    @Override
    public Type getType() {
        return TypeUtils.findNeedType(getClass());
    }

    @Override
    public Type getRawType() {
        return TypeUtils.findRawType(getClass());
    }
}
