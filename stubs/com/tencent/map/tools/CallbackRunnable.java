// Stand-in for the Tencent map SDK's CallbackRunnable (map SDK native): work that gives a result.
package com.tencent.map.tools;

public interface CallbackRunnable<T> {
    T run();
}
