/*
 * Holds only a renderer and, when run, calls VideoRenderer.surfaceDestroyInternal with it, so the
 * call can be posted to another thread as a plain Runnable.
 */
package com.tencent.liteav.renderer;

/**
 * Drops the surface on the render thread.
 */
final class SurfaceDestroyTask implements Runnable {
    private final VideoRenderer renderer;

    private SurfaceDestroyTask(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    public static Runnable create(VideoRenderer renderer) {
        return new SurfaceDestroyTask(renderer);
    }

    @Override
    public final void run() {
        VideoRenderer.surfaceDestroyInternal(renderer);
    }
}
