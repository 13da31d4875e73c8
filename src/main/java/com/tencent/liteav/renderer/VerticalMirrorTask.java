/*
 * Runnable queued by VideoRenderer.setVerticalMirror so the vertical mirror flag is written on the
 * render thread; it logs only on a change.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.base.util.LiteavLog;

final class VerticalMirrorTask implements Runnable {
    private static final String TAG = "VideoRenderer2";

    private final VideoRenderer renderer;
    private final boolean       enabled;

    private VerticalMirrorTask(VideoRenderer renderer, boolean enabled) {
        this.renderer = renderer;
        this.enabled = enabled;
    }

    public static Runnable create(VideoRenderer renderer, boolean enabled) {
        return new VerticalMirrorTask(renderer, enabled);
    }

    @Override
    public final void run() {
        if (renderer.verticalMirror != enabled) {
            LiteavLog.i(TAG, "setVerticalMirror " + enabled);
        }
        // Always stored, though frame metadata in RenderFrameTask replaces it when present.
        renderer.verticalMirror = enabled;
    }
}
