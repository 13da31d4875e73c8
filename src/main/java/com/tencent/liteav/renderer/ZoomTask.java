/*
 * Captures a zoom scale and, when run, passes it with the renderer to VideoRenderer.zoomInternal.
 */
package com.tencent.liteav.renderer;

/**
 * Passes a zoom gesture on, on the render thread.
 */
final class ZoomTask implements Runnable {
    private final VideoRenderer renderer;
    /**
     * The scale is forwarded exactly as given, and no range is checked here.
     */
    private final float scale;

    private ZoomTask(VideoRenderer renderer, float scale) {
        this.renderer = renderer;
        this.scale = scale;
    }

    public static Runnable create(VideoRenderer renderer, float scale) {
        return new ZoomTask(renderer, scale);
    }

    @Override
    public final void run() {
        VideoRenderer.zoomInternal(renderer, scale);
    }
}
