/*
 * Captures a left/top/right/bottom box and a scale level when built, and when run as a draw task
 * passes them unchanged to nativeCheckTrafficBlockCache on the controller's native map.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class CheckTrafficBlockCacheTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int left;
    final int top;
    final int right;
    final int bottom;
    final int scaleLevel;

    public CheckTrafficBlockCacheTask(NativeMapController nativeMapController, int left, int top, int right, int bottom, int scaleLevel) {
        this.controller = nativeMapController;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.scaleLevel = scaleLevel;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // The check is skipped while the controller's nativeHandle is 0, and this task does not
        // retry it later.
        if (this.controller.nativeHandle != 0) {
            this.controller.nativeMap.nativeCheckTrafficBlockCache(this.controller.nativeHandle, this.left, this.top, this.right, this.bottom, this.scaleLevel);
        }
    }
}
