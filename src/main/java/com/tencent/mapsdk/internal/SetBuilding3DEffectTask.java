/*
 * Queued draw task that switches the 3D building effect on or off by passing its stored flag to
 * nativeSetBuilding3DEffect. The flag is fixed at construction, so changing it again needs a new
 * task.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetBuilding3DEffectTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final boolean enabled;

    public SetBuilding3DEffectTask(NativeMapController nativeMapController, boolean enabled) {
        this.controller = nativeMapController;
        this.enabled = enabled;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (0 == this.controller.nativeHandle) {
            return;
        }
        this.controller.nativeMap.nativeSetBuilding3DEffect(this.controller.nativeHandle, this.enabled);
    }
}
