/*
 * Queued draw task that hides or shows the location circle by passing its boolean to
 * nativeSetLocationCircleHidden, where true means hidden. The flag is fixed at construction, and
 * nothing runs while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetLocationCircleHiddenTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final boolean hidden;

    public SetLocationCircleHiddenTask(NativeMapController nativeMapController, boolean hidden) {
        this.controller = nativeMapController;
        this.hidden = hidden;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetLocationCircleHidden(this.controller.nativeHandle, this.hidden);
    }
}
