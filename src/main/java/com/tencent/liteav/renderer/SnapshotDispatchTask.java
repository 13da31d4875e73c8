/*
 * Captures a renderer, its RenderViewHelper, a pixel buffer with its size and a snapshot listener,
 * and when run passes all six to VideoRenderer.buildSnapshotInternal. Unlike SnapshotBuildTask it
 * carries no Matrix; it hands on the helper and the renderer instead.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.videobase.base.TakeSnapshotListener;
import com.tencent.liteav.videoconsumer.renderer.RenderViewHelper;
import java.nio.ByteBuffer;

/**
 * Runs on the main thread: reads the view transform, then queues the bitmap build.
 */
final class SnapshotDispatchTask implements Runnable {
    private final VideoRenderer renderer;
    private final RenderViewHelper helper;
    private final ByteBuffer byteBuffer;
    private final int width;
    private final int height;
    private final TakeSnapshotListener takeSnapshotListener;

    private SnapshotDispatchTask(VideoRenderer renderer, RenderViewHelper helper, ByteBuffer byteBuffer, int width, int height, TakeSnapshotListener takeSnapshotListener) {
        this.renderer = renderer;
        this.helper = helper;
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.takeSnapshotListener = takeSnapshotListener;
    }

    /**
     * The constructor is private, so create is the only way to build one, and callers see only the
     * Runnable type they can post to a thread.
     */
    public static Runnable create(VideoRenderer renderer, RenderViewHelper helper, ByteBuffer byteBuffer, int width, int height, TakeSnapshotListener takeSnapshotListener) {
        return new SnapshotDispatchTask(renderer, helper, byteBuffer, width, height, takeSnapshotListener);
    }

    @Override
    public final void run() {
        VideoRenderer.buildSnapshotInternal(renderer, helper, byteBuffer, width, height, takeSnapshotListener);
    }
}
