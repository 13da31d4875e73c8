/*
 * Turns cache-key parts into text with the serializer set through setISerializer; without one it
 * falls back to String.valueOf, which gives "null" for null.
 */
package com.calvelio.shop.cache.key;

/**
 * Text of the parts of a cache key.
 */
public final class Strings {
    private static IObjectSerializer sSerializer;

    private Strings() {
    }

    public static void setISerializer(IObjectSerializer serializer) {
        sSerializer = serializer;
    }

    public static String toString(Object object) {
        return sSerializer != null ? sSerializer.toString(object) : String.valueOf(object);
    }
}
