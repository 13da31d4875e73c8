/*
 * A Runnable that holds a renderer, a display target and a clear-last-image flag, all fixed at
 * creation. When run, it hands them to the renderer's static setDisplayViewInternal; instances
 * come only from create.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.videobase.videobase.DisplayTarget;

/**
 * Sets the display target on the render thread.
 */
final class SetDisplayViewTask implements Runnable {
    private final VideoRenderer renderer;
    private final DisplayTarget displayTarget;
    private final boolean clearLastImage;

    private SetDisplayViewTask(VideoRenderer renderer, DisplayTarget displayTarget, boolean clearLastImage) {
        this.renderer = renderer;
        this.displayTarget = displayTarget;
        this.clearLastImage = clearLastImage;
    }

    public static Runnable create(VideoRenderer renderer, DisplayTarget displayTarget, boolean clearLastImage) {
        return new SetDisplayViewTask(renderer, displayTarget, clearLastImage);
    }

    @Override
    public final void run() {
        VideoRenderer.setDisplayViewInternal(renderer, displayTarget, clearLastImage);
    }
}
