// Stand-in for EGLException (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): an EGL call failed.
package com.tencent.liteav.videobase.egl;

public class EGLException extends Exception {
    public EGLException(String message) {
        super(message);
    }
}
