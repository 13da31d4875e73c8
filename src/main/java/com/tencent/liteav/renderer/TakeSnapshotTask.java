/*
 * Pairs a renderer with a TakeSnapshotListener and, when run, passes both to
 * VideoRenderer.takeSnapshotInternal. The listener reference is fixed when create is called.
 */
package com.tencent.liteav.renderer;

import com.tencent.liteav.videobase.base.TakeSnapshotListener;

/**
 * Hands the snapshot listener to the next drawn frame.
 */
final class TakeSnapshotTask implements Runnable {
    private final VideoRenderer renderer;
    private final TakeSnapshotListener takeSnapshotListener;

    private TakeSnapshotTask(VideoRenderer renderer, TakeSnapshotListener takeSnapshotListener) {
        this.renderer = renderer;
        this.takeSnapshotListener = takeSnapshotListener;
    }

    /**
     * The constructor is private, so create is the single entry point, and it returns the plain
     * Runnable type for posting to a handler or executor.
     */
    public static Runnable create(VideoRenderer renderer, TakeSnapshotListener takeSnapshotListener) {
        return new TakeSnapshotTask(renderer, takeSnapshotListener);
    }

    @Override
    public final void run() {
        VideoRenderer.takeSnapshotInternal(renderer, takeSnapshotListener);
    }
}
