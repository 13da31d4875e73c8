package com.calvelio.shop.cache.key;

/**
 * Makes the file key of a cache entry from its cache key.
 */
public interface ICacheKeyCreator {
    /**
     * The result is used as a file name in the cache folder, so it must be a valid file name and
     * the same for the same key.
     */
    String getCacheKey(String cacheKey);
}
