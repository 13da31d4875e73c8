// Stand-in for CommonUtil (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): null-safe equals.
package com.tencent.liteav.base.util;

public class CommonUtil {
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
