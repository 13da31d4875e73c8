/*
 * A reactive map step that unwraps a cache result, passing on only its data field.
 */
package com.calvelio.shop.net.transform.fuc;

import com.calvelio.shop.cache.model.CacheResult;

import io.reactivex.functions.Function;

public class CacheResultFunc<T> implements Function<CacheResult<T>, T> {
    @Override
    public T apply(CacheResult<T> result) throws Exception {
        return result.data;
    }
}
