/*
 * Carries an on/off flag for zooming and, when run, passes it with the renderer to
 * VideoRenderer.enableZoomInternal on the thread that runs it.
 */
package com.tencent.liteav.renderer;

/**
 * Turns the zoom gesture on or off on the render thread.
 */
final class ZoomEnableTask implements Runnable {
    private final VideoRenderer renderer;
    private final boolean enable;

    private ZoomEnableTask(VideoRenderer renderer, boolean enable) {
        this.renderer = renderer;
        this.enable = enable;
    }

    public static Runnable create(VideoRenderer renderer, boolean enable) {
        return new ZoomEnableTask(renderer, enable);
    }

    @Override
    public final void run() {
        VideoRenderer.enableZoomInternal(renderer, enable);
    }
}
