package com.calvelio.shop.util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Generic type helpers for the XHttp callbacks.
 */
public class TypeUtils {

    /**
     * The type argument of the nearest generic superclass of cls (e.g. CacheResult&lt;X&gt; for
     * a CallBack&lt;CacheResult&lt;X&gt;&gt;).
     */
    public static Type findNeedType(Class<?> cls) {
        Type type = findRawType(cls);
        // Only the first type argument is read. With no generic superclass, the result is
        // Object.class.
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    /**
     * The nearest generic superclass of cls.
     */
    public static Type findRawType(Class<?> cls) {
        Class<?> c = cls;
        // Walks upward, so a subclass of a generic callback class still finds its parent's type
        // arguments.
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                return type;
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }

    /**
     * The raw class of a type (a parameterized type's own raw class).
     */
    public static Class<?> getClass(Type type, int i) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof GenericArrayType) {
            // Any generic array gives Object[].class, whatever its component type.
            return Object[].class;
        } else if (type instanceof WildcardType) {
            // Uses the first upper bound: "? extends Foo" gives Foo, and a bare "?" gives Object.
            return getClass(((WildcardType) type).getUpperBounds()[0], 0);
        } else if (type instanceof TypeVariable) {
            return getClass(((TypeVariable<?>) type).getBounds()[0], 0);
        }
        return Object.class;
    }

    /**
     * The i-th type argument of a parameterized type; the type itself otherwise.
     */
    public static Type getParameterizedType(Type type, int i) {
        if (type instanceof ParameterizedType) {
            // An index beyond the type arguments throws ArrayIndexOutOfBoundsException.
            return ((ParameterizedType) type).getActualTypeArguments()[i];
        }
        return type;
    }
}
