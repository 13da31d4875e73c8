/*
 * Queued draw task that removes one line by id through nativeDeleteLine, passing the force flag
 * through untouched.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class DeleteLineTask implements GlDrawQueue.DrawTask {
    final int lineId;
    final NativeMapController controller;
    final boolean force;

    public DeleteLineTask(NativeMapController nativeMapController, int lineId, boolean force) {
        this.controller = nativeMapController;
        this.lineId = lineId;
        this.force = force;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // -1 is the value for no line id, and with it the task does nothing.
        if (this.lineId == -1) {
            return;
        }
        this.controller.nativeMap.nativeDeleteLine(this.controller.nativeHandle, this.lineId, this.force);
    }
}
