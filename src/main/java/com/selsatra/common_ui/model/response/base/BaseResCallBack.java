/*
 * A serializable response envelope with a code, a message and a typed payload field named context.
 * Only the message has a setter; the code and context have getters only.
 */
package com.selsatra.common_ui.model.response.base;

import com.calvelio.shop.base.entity.IHttpResult;

import java.io.Serializable;

/**
 * The back-end's envelope: {"code":"K-000000","message":"","context":...}.
 */
public class BaseResCallBack<T> implements IHttpResult, Serializable {
    private String code;
    private String message;
    private T context;

    public BaseResCallBack() {
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getContext() {
        return context;
    }
}
