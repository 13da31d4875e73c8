/*
 * Runnable posted by VideoRenderer.setRenderRotation that stores the requested render rotation on
 * the render thread, logging only when it changes.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.videobase.utils.Rotation;

final class RotationTask implements Runnable {
    private static final String TAG = "VideoRenderer2";

    private final VideoRenderer renderer;
    private final Rotation      rotation;

    private RotationTask(VideoRenderer renderer, Rotation rotation) {
        this.renderer = renderer;
        this.rotation = rotation;
    }

    public static Runnable create(VideoRenderer videoRenderer, Rotation rotation) {
        return new RotationTask(videoRenderer, rotation);
    }

    @Override
    public final void run() {
        if (renderer.renderRotation != rotation) {
            LiteavLog.i(TAG, "setRenderRotation " + rotation);
        }
        // drawFrame uses this value for later frames until a frame's metadata supplies its own
        // render rotation.
        renderer.renderRotation = rotation;
    }
}
