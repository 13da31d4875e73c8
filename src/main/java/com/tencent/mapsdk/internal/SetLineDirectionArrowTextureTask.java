/*
 * Queued draw task that gives a line its direction-arrow texture through
 * nativeSetLineDirectionArrowTextureName, reading options.arrowTextureName at run time.
 * LineRefreshTask queues it only for a non-empty name, and a lineId of -1 skips the call.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class SetLineDirectionArrowTextureTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    SetLineDirectionArrowTextureTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        int lineId = this.lineItem.lineId;
        if (lineId == -1) {
            return;
        }
        this.controller.nativeMap.nativeSetLineDirectionArrowTextureName(this.controller.nativeHandle, lineId, this.lineItem.options.arrowTextureName);
    }
}
