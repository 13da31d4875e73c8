/*
 * Queued draw task that sets the indoor config type by passing its int to
 * nativeSetIndoorConfigType. No range check is made here, and nothing runs while nativeHandle is
 * 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetIndoorConfigTypeTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int configType;

    public SetIndoorConfigTypeTask(NativeMapController nativeMapController, int configType) {
        this.controller = nativeMapController;
        this.configType = configType;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetIndoorConfigType(this.controller.nativeHandle, this.configType);
    }
}
