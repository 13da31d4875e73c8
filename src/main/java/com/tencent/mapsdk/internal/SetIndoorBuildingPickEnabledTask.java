/*
 * Queued draw task that enables or disables indoor building picking by forwarding its boolean to
 * nativeSetIndoorBuildingPickEnabled. The flag is fixed at construction, and nothing runs while
 * nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetIndoorBuildingPickEnabledTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final boolean enabled;

    public SetIndoorBuildingPickEnabledTask(NativeMapController nativeMapController, boolean enabled) {
        this.controller = nativeMapController;
        this.enabled = enabled;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetIndoorBuildingPickEnabled(this.controller.nativeHandle, this.enabled);
    }
}
