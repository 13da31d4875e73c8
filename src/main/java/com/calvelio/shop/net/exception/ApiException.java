package com.calvelio.shop.net.exception;

import retrofit2.HttpException;

/**
 * Failure of an XHttp request. The code is the HTTP status for an HTTP error and UNKNOWN (5000)
 * for anything else (no network, parse error, ...).
 */
public class ApiException extends Exception {
    /**
     * 5000 lies outside the HTTP status range, so it never matches a real status.
     */
    public static final int UNKNOWN = 5000;

    private final int code;

    public ApiException(Throwable cause, int code) {
        // A null cause gives a null message.
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        // An exception that is already wrapped is returned as is, so its code is kept.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(e, ((HttpException) e).code());
        }
        return new ApiException(e, UNKNOWN);
    }
}
