/*
 * Queued draw task that sends the line item's options.drawCap value to nativeSetDrawCap and reads
 * it when the task runs. A lineId of -1 counts as no line and skips the call.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class SetDrawCapTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    SetDrawCapTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        int lineId = this.lineItem.lineId;
        if (lineId == -1) {
            return;
        }
        this.controller.nativeMap.nativeSetDrawCap(this.controller.nativeHandle, lineId, this.lineItem.options.drawCap);
    }
}
