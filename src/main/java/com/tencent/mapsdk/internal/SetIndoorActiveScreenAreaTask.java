package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

/**
 * Queued draw task that passes a float left/top/right/bottom area to
 * nativeSetIndoorActiveScreenArea. The four values go through in that order with no check that
 * left is below right or top below bottom. The task is skipped while nativeHandle is 0.
 */
public final class SetIndoorActiveScreenAreaTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final float left;
    final float top;
    final float right;
    final float bottom;

    public SetIndoorActiveScreenAreaTask(NativeMapController nativeMapController, float left, float top, float right, float bottom) {
        this.controller = nativeMapController;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetIndoorActiveScreenArea(this.controller.nativeHandle, this.left, this.top, this.right, this.bottom);
    }
}
