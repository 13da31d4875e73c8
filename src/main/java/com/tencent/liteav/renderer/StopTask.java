/*
 * Binds a renderer to a clear-last-image flag so that VideoRenderer.stopInternal can be called
 * later from whatever thread runs this Runnable.
 */
package com.tencent.liteav.renderer;

/**
 * Stops the renderer on the render thread.
 */
final class StopTask implements Runnable {
    private final VideoRenderer renderer;
    private final boolean clearLastImage;

    private StopTask(VideoRenderer renderer, boolean clearLastImage) {
        this.renderer = renderer;
        this.clearLastImage = clearLastImage;
    }

    public static Runnable create(VideoRenderer renderer, boolean clearLastImage) {
        return new StopTask(renderer, clearLastImage);
    }

    @Override
    public final void run() {
        VideoRenderer.stopInternal(renderer, clearLastImage);
    }
}
