/*
 * Queued draw task that sets the indoor mask color by passing one int to nativeSetIndoorMaskColor.
 * The int goes through as given, and the task is skipped while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetIndoorMaskColorTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int maskColor;

    public SetIndoorMaskColorTask(NativeMapController nativeMapController, int maskColor) {
        this.controller = nativeMapController;
        this.maskColor = maskColor;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetIndoorMaskColor(this.controller.nativeHandle, this.maskColor);
    }
}
