/*
 * Captures a Surface, its width and height and two flags, and when run forwards them in the same
 * order to VideoRenderer.surfaceChangedInternal for the given renderer.
 */
package com.tencent.liteav.renderer;

import android.view.Surface;

/**
 * Takes a new or resized surface on the render thread.
 */
final class SurfaceChangedTask implements Runnable {
    private final VideoRenderer renderer;
    private final Surface surface;
    private final int width;
    private final int height;
    /**
     * fromTextureView and ownsSurface are adjacent booleans that create and surfaceChangedInternal
     * take in the same order, so swapping them at a call site still compiles.
     */
    private final boolean fromTextureView;
    private final boolean ownsSurface;

    private SurfaceChangedTask(VideoRenderer renderer, Surface surface, int width, int height, boolean fromTextureView, boolean ownsSurface) {
        this.renderer = renderer;
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.fromTextureView = fromTextureView;
        this.ownsSurface = ownsSurface;
    }

    public static Runnable create(VideoRenderer renderer, Surface surface, int width, int height, boolean fromTextureView, boolean ownsSurface) {
        return new SurfaceChangedTask(renderer, surface, width, height, fromTextureView, ownsSurface);
    }

    @Override
    public final void run() {
        VideoRenderer.surfaceChangedInternal(renderer, surface, width, height, fromTextureView, ownsSurface);
    }
}
