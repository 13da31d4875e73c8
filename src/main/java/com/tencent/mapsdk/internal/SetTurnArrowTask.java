/*
 * Queued draw task that marks a turn arrow on a line by sending the line's whole options.points to
 * nativeSetTurnArrow, along with the turn arrow's start and end indices.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class SetTurnArrowTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    SetTurnArrowTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        int lineId = this.lineItem.lineId;
        if (lineId == -1) {
            return;
        }
        LineItem.TurnArrow turnArrow = this.lineItem.turnArrow;
        // If the item has no turnArrow, nothing is sent, even when the line id is valid.
        if (turnArrow == null) {
            return;
        }
        this.controller.nativeMap.nativeSetTurnArrow(this.controller.nativeHandle, lineId, this.lineItem.options.points, turnArrow.startIndex, turnArrow.endIndex);
    }
}
