/*
 * Queued draw task that hands an image name to nativeSetCompassImage. The string goes over exactly
 * as given, null or empty included, and the task does nothing while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetCompassImageTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final String imageName;

    public SetCompassImageTask(NativeMapController nativeMapController, String imageName) {
        this.controller = nativeMapController;
        this.imageName = imageName;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetCompassImage(this.controller.nativeHandle, this.imageName);
    }
}
