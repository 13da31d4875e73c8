/*
 * A Runnable that fixes a pixel buffer, its width and height, a transform Matrix and a snapshot
 * listener when it is created. When run, on whatever executor receives it, it passes those values
 * to VideoRenderer.buildSnapshotBitmap.
 */
package com.tencent.liteav.renderer;

import android.graphics.Matrix;
import com.tencent.liteav.videobase.base.TakeSnapshotListener;
import java.nio.ByteBuffer;

/**
 * Builds the snapshot bitmap off the render thread and hands it to the listener.
 */
final class SnapshotBuildTask implements Runnable {
    private final VideoRenderer renderer;
    private final ByteBuffer byteBuffer;
    /**
     * Width and height go along with byteBuffer unchanged, and nothing here checks them against
     * the buffer's capacity.
     */
    private final int width;
    private final int height;
    private final Matrix matrix;
    private final TakeSnapshotListener takeSnapshotListener;

    private SnapshotBuildTask(VideoRenderer renderer, ByteBuffer byteBuffer, int width, int height, Matrix matrix, TakeSnapshotListener takeSnapshotListener) {
        this.renderer = renderer;
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.matrix = matrix;
        this.takeSnapshotListener = takeSnapshotListener;
    }

    public static Runnable create(VideoRenderer renderer, ByteBuffer byteBuffer, int width, int height, Matrix matrix, TakeSnapshotListener takeSnapshotListener) {
        return new SnapshotBuildTask(renderer, byteBuffer, width, height, matrix, takeSnapshotListener);
    }

    @Override
    public final void run() {
        VideoRenderer.buildSnapshotBitmap(byteBuffer, width, height, matrix, takeSnapshotListener);
    }
}
