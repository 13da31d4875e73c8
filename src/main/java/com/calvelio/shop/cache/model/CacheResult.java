package com.calvelio.shop.cache.model;

/**
 * An answer of an XHttp request, telling whether it came from the cache.
 */
public class CacheResult<T> {
    /**
     * True when data was read from disk; a remote answer may still follow.
     */
    public boolean isCache;
    public T data;

    public CacheResult(boolean isCache, T data) {
        this.isCache = isCache;
        this.data = data;
    }

    public boolean isCache() {
        return isCache;
    }

    public T getData() {
        return data;
    }
}
