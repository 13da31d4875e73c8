/*
 * Queued draw task that turns traffic display on through nativeShowTraffic, the counterpart of
 * HideTrafficTask. It takes no parameters and is skipped while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class ShowTrafficTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;

    public ShowTrafficTask(NativeMapController nativeMapController) {
        this.controller = nativeMapController;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeShowTraffic(this.controller.nativeHandle);
    }
}
