package com.calvelio.shop.cache.key;

/**
 * Turns an object of a cache key into text.
 */
public interface IObjectSerializer {
    /**
     * Strings.toString uses this when it is set and String.valueOf otherwise.
     */
    String toString(Object object);
}
