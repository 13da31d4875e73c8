/*
 * Queued draw task that hides or shows a polygon together with its border line and child ids in
 * one nativeSetPolygonHidden call. It is the visibility counterpart of DeletePolygonTask.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetPolygonHiddenTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int polygonId;
    final int borderLineId;
    final boolean hidden;
    final int[] childIds;

    public SetPolygonHiddenTask(NativeMapController nativeMapController, int polygonId, int borderLineId, boolean hidden, int[] childIds) {
        this.controller = nativeMapController;
        this.polygonId = polygonId;
        this.borderLineId = borderLineId;
        this.hidden = hidden;
        this.childIds = childIds;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // It has the same guards as DeletePolygonTask: a zero nativeHandle, a negative polygonId
        // or a null mapObject cancels it, while borderLineId and childIds are not checked.
        if (this.controller.nativeHandle == 0 || this.polygonId < 0 || this.controller.mapObject == null) {
            return;
        }
        this.controller.nativeMap.nativeSetPolygonHidden(this.controller.nativeHandle, this.polygonId, this.borderLineId, this.hidden, this.childIds);
    }
}
