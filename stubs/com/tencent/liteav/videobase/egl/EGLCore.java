// Stand-in for EGLCore (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): there is no GL renderer here, so initialize fails and the renderer draws nothing.
package com.tencent.liteav.videobase.egl;

import android.view.Surface;

public class EGLCore {
    public void initialize(Object sharedContext, Surface surface, int width, int height) throws EGLException {
        throw new EGLException("EGL not available");
    }

    public void makeCurrent() throws EGLException {
        throw new EGLException("EGL not available");
    }

    public void swapBuffers() throws EGLException {
        throw new EGLException("EGL not available");
    }

    public static void destroy(EGLCore core) {
    }
}
