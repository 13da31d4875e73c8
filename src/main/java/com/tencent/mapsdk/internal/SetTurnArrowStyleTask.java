/*
 * Queued draw task that sends the line item's turn arrow color and border color from options to
 * nativeSetTurnArrowStyle, reading both when it runs.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class SetTurnArrowStyleTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    SetTurnArrowStyleTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        int lineId = this.lineItem.lineId;
        if (lineId == -1) {
            return;
        }
        // The two colors are put into a small array and then passed as separate ints, color first
        // and border second.
        int[] style = {this.lineItem.options.turnArrowColor, this.lineItem.options.turnArrowBorderColor};
        this.controller.nativeMap.nativeSetTurnArrowStyle(this.controller.nativeHandle, lineId, style[0], style[1]);
    }
}
