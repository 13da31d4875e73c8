/*
 * Starts the renderer on the render thread: marks it started, keeps the listener and reattaches
 * any display target that was set earlier.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.videoconsumer.renderer.VideoRenderListener;

final class StartTask implements Runnable {
    private static final String             TAG = "VideoRenderer2";

    private final VideoRenderer             renderer;
    private final VideoRenderListener       listener;

    private StartTask(VideoRenderer renderer, VideoRenderListener videoRenderListener) {
        this.renderer = renderer;
        this.listener = videoRenderListener;
    }

    public static Runnable create(VideoRenderer renderer, VideoRenderListener videoRenderListener) {
        return new StartTask(renderer, videoRenderListener);
    }

    @Override
    public final void run() {
        LiteavLog.i(TAG, "Start");
        // A repeated start is ignored, so the listener from the first start stays in place.
        if (renderer.started) {
            LiteavLog.w(TAG, "renderer is started!");
            return;
        }
        renderer.started = true;
        renderer.renderListener = listener;
        // stopInternal detaches glRenderer from the target; re-setting the same target reattaches
        // it, reinstalls gesture hooks and shows it without re-arming the first-frame callback.
        if (renderer.displayTarget != null) {
            renderer.setDisplayView(renderer.displayTarget, true);
        }
    }
}
