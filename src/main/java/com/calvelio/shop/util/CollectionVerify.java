package com.calvelio.shop.util;

import java.util.Collection;
import java.util.Map;

/**
 * Collection验证
 */

public final class CollectionVerify {

    /**
     * 集合验证
     * @param list 集合
     * @return 是否有效
     */
    public static boolean isEffective(Collection<?> list){
        // Null and empty collections both count as not effective.
        return !(list == null || list.size() <= 0);
    }

    /**
     * 集合验证
     * @param list 集合
     * @return 是否有效
     */
    public static boolean isEffectiveMap(Map<?,?> list){
        return !(list == null || list.size() <= 0);
    }

    /**
     * 数组验证
     * @param arrays 集合
     * @return 是否有效
     */
    public static <T> boolean isEffective(T[] arrays){
        // For arrays only length matters, so an array holding only null elements still counts as
        // effective.
        return !(arrays == null || arrays.length == 0);
    }
}
