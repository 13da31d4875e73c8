/*
 * Queued draw task that sets the location circle color through nativeSetLocationCircleColor. The
 * int color is passed as given, and the task is skipped while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetLocationCircleColorTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int color;

    public SetLocationCircleColorTask(NativeMapController nativeMapController, int color) {
        this.controller = nativeMapController;
        this.color = color;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetLocationCircleColor(this.controller.nativeHandle, this.color);
    }
}
