// Stand-in for the Tencent map SDK's StringHelper (map SDK native): empty-string test.
package com.tencent.mapsdk.internal;

public class StringHelper {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
