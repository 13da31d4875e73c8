/*
 * Queued draw task that copies the line item's isSelected() state to the native line with
 * nativeSetLineSelected.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetLineSelectedTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    public SetLineSelectedTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // nativeHandle is checked before lineId, so either a zero handle or an id of -1 cancels
        // the call.
        if (this.controller.nativeHandle == 0) {
            return;
        }
        int lineId = this.lineItem.lineId;
        if (lineId == -1) {
            return;
        }
        this.controller.nativeMap.nativeSetLineSelected(this.controller.nativeHandle, lineId, this.lineItem.isSelected());
    }
}
