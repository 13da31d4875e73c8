/*
 * A Runnable that, when run, calls the renderer's static renderBitmapInternal for the renderer it
 * captured at creation; create is the only way to make one.
 */
package com.tencent.liteav.renderer;

/**
 * Draws the pending bitmap on the render thread.
 */
final class BitmapFrameTask implements Runnable {
    private final VideoRenderer renderer;

    private BitmapFrameTask(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    public static Runnable create(VideoRenderer renderer) {
        return new BitmapFrameTask(renderer);
    }

    @Override
    public final void run() {
        VideoRenderer.renderBitmapInternal(renderer);
    }
}
