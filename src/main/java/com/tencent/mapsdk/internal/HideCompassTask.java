/*
 * Queued draw task that hides the compass through nativeHideCompass. It needs nothing but the
 * controller and does nothing while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class HideCompassTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;

    public HideCompassTask(NativeMapController nativeMapController) {
        this.controller = nativeMapController;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeHideCompass(this.controller.nativeHandle);
    }
}
