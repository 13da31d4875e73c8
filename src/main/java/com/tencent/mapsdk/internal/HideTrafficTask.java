/*
 * Queued draw task that turns traffic display off through nativeHideTraffic, the counterpart of
 * ShowTrafficTask. It is skipped while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class HideTrafficTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;

    public HideTrafficTask(NativeMapController nativeMapController) {
        this.controller = nativeMapController;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeHideTraffic(this.controller.nativeHandle);
    }
}
