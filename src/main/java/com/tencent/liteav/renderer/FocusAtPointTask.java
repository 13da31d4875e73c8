/*
 * A Runnable that captures a renderer, a tap position and the view size at creation, and passes
 * them unchanged to the renderer's static focusAtPointInternal when run.
 */
package com.tencent.liteav.renderer;

/**
 * Maps a tap to a focus point on the render thread.
 */
final class FocusAtPointTask implements Runnable {
    private final VideoRenderer renderer;
    private final int x;
    private final int y;
    private final int viewWidth;
    private final int viewHeight;

    private FocusAtPointTask(VideoRenderer renderer, int x, int y, int viewWidth, int viewHeight) {
        this.renderer = renderer;
        this.x = x;
        this.y = y;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public static Runnable create(VideoRenderer renderer, int x, int y, int viewWidth, int viewHeight) {
        return new FocusAtPointTask(renderer, x, y, viewWidth, viewHeight);
    }

    @Override
    public final void run() {
        // The values used are the ones captured by create, not the ones current when the task
        // runs.
        VideoRenderer.focusAtPointInternal(renderer, x, y, viewWidth, viewHeight);
    }
}
