/*
 * Queued draw task that resets indoor cell info on the native map with nativeResetIndoorCellInfo,
 * the argument-free counterpart of SetIndoorCellInfoTask. It is skipped while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class ResetIndoorCellInfoTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;

    public ResetIndoorCellInfoTask(NativeMapController nativeMapController) {
        this.controller = nativeMapController;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeResetIndoorCellInfo(this.controller.nativeHandle);
    }
}
