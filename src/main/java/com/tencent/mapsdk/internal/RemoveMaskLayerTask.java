/*
 * Queued draw task that removes the mask layer named by the layerId given at construction, through
 * nativeRemoveMaskLayer. It does nothing while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class RemoveMaskLayerTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int layerId;

    public RemoveMaskLayerTask(NativeMapController nativeMapController, int layerId) {
        this.controller = nativeMapController;
        this.layerId = layerId;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeRemoveMaskLayer(this.controller.nativeHandle, this.layerId);
    }
}
