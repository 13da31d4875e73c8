/*
 * Carries an on/off flag for the tap-to-focus gesture and, when run, passes it with the renderer
 * to VideoRenderer.enableTapToFocusInternal.
 */
package com.tencent.liteav.renderer;

/**
 * Turns the tap-to-focus gesture on or off on the render thread.
 */
final class TapToFocusTask implements Runnable {
    private final VideoRenderer renderer;
    private final boolean enable;

    private TapToFocusTask(VideoRenderer renderer, boolean enable) {
        this.renderer = renderer;
        this.enable = enable;
    }

    public static Runnable create(VideoRenderer renderer, boolean enable) {
        return new TapToFocusTask(renderer, enable);
    }

    @Override
    public final void run() {
        VideoRenderer.enableTapToFocusInternal(renderer, enable);
    }
}
