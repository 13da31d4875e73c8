/*
 * Queued draw task that hands one resource string to nativeUpdateMapResource. The string is passed
 * exactly as given, and the whole task does nothing while the controller's nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class UpdateMapResourceTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final String resource;

    public UpdateMapResourceTask(NativeMapController nativeMapController, String resource) {
        this.controller = nativeMapController;
        this.resource = resource;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeUpdateMapResource(this.controller.nativeHandle, this.resource);
    }
}
