package com.selsatra.common_ui.model.response.base;

/**
 * Envelope type that a typed callback wraps its payload in (see CallBackProxy).
 */
public class ApiResult<T> extends BaseResCallBack<T> {
}
