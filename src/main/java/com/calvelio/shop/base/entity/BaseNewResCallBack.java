/*
 * Carries the code, message and typed data of a /dbjmall answer; code and data have no setters, so
 * outside this class only a reflective reader can fill them.
 */
package com.calvelio.shop.base.entity;

import java.io.Serializable;

/**
 * Envelope of the /dbjmall calls: {"code":"200","msg":"","data":...}.
 */
public class BaseNewResCallBack<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
