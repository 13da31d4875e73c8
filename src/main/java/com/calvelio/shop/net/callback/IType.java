/*
 * Supplies a full Type and a raw Type to callers.
 */
package com.calvelio.shop.net.callback;

import java.lang.reflect.Type;

/**
 * @description: 动态类型
 **/
public interface IType<T> {
    public Type getType();

    public Type getRawType();
}
