/*
 * A Runnable that keeps the renderer and scale type given to create and, when run, passes them to
 * the renderer's static setScaleTypeInternal.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.videobase.base.GLConstants.GLScaleType;

/**
 * Sets the scale type on the render thread.
 */
final class SetScaleTypeTask implements Runnable {
    private final VideoRenderer renderer;
    private final GLScaleType type;

    private SetScaleTypeTask(VideoRenderer renderer, GLScaleType type) {
        this.renderer = renderer;
        this.type = type;
    }

    public static Runnable create(VideoRenderer renderer, GLScaleType type) {
        return new SetScaleTypeTask(renderer, type);
    }

    @Override
    public final void run() {
        VideoRenderer.setScaleTypeInternal(renderer, type);
    }
}
