/*
 * Queued draw task that sets the map rotation to its stored float through nativeSetRotate.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetRotateTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final float rotation;

    public SetRotateTask(NativeMapController nativeMapController, float rotation) {
        this.controller = nativeMapController;
        this.rotation = rotation;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (0 == this.controller.nativeHandle) {
            return;
        }
        // The trailing argument is fixed at false, and callers cannot change it through this task.
        this.controller.nativeMap.nativeSetRotate(this.controller.nativeHandle, this.rotation, false);
    }
}
