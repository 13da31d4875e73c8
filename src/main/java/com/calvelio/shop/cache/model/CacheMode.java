package com.calvelio.shop.cache.model;

/**
 * How an XHttp request uses the disk cache.
 */
public enum CacheMode {
    /** No cache: the remote answer only, nothing saved. */
    NO_CACHE,
    /** The remote answer only; it is saved to the cache. */
    ONLY_REMOTE,
    /** The cached answer first (if any), then the remote one when it differs; the remote one is saved. */
    CACHE_REMOTE_DISTINCT
}
