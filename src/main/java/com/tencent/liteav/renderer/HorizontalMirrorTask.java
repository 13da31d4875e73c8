/*
 * Runnable queued by VideoRenderer.setHorizontalMirror so the horizontal mirror flag is written on
 * the render thread; it logs only when the value actually changes.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.base.util.LiteavLog;

final class HorizontalMirrorTask implements Runnable {
    private static final String TAG = "VideoRenderer2";

    private final VideoRenderer renderer;
    private final boolean       enabled;

    private HorizontalMirrorTask(VideoRenderer renderer, boolean enabled) {
        this.renderer = renderer;
        this.enabled = enabled;
    }

    public static Runnable create(VideoRenderer renderer, boolean enabled) {
        return new HorizontalMirrorTask(renderer, enabled);
    }

    @Override
    public final void run() {
        if (renderer.horizontalMirror != enabled) {
            LiteavLog.i(TAG, "setHorizontalMirror " + enabled);
        }
        // Stored every time, but RenderFrameTask overwrites it whenever a frame carries metadata.
        renderer.horizontalMirror = enabled;
    }
}
