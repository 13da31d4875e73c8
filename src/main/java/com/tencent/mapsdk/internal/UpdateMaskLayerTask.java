/*
 * Queued draw task that gives the mask layer with the stored id a new color through
 * nativeUpdateMaskLayer. RemoveMaskLayerTask takes the same kind of layer id, and this task is
 * skipped while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class UpdateMaskLayerTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int layerId;
    final int color;

    public UpdateMaskLayerTask(NativeMapController nativeMapController, int layerId, int color) {
        this.controller = nativeMapController;
        this.layerId = layerId;
        this.color = color;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeUpdateMaskLayer(this.controller.nativeHandle, this.layerId, this.color);
    }
}
