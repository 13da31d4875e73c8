/*
 * Queued draw task that deletes a polygon, its border line and the given child ids from the native
 * map in one nativeDeletePolygon call.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class DeletePolygonTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int polygonId;
    final int borderLineId;
    final int[] childIds;

    public DeletePolygonTask(NativeMapController nativeMapController, int polygonId, int borderLineId, int[] childIds) {
        this.controller = nativeMapController;
        this.polygonId = polygonId;
        this.borderLineId = borderLineId;
        this.childIds = childIds;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // Any of three conditions cancels the delete: a zero nativeHandle, a negative polygon id,
        // or a null mapObject on the controller.
        if (this.controller.nativeHandle == 0 || this.polygonId < 0 || this.controller.mapObject == null) {
            return;
        }
        this.controller.nativeMap.nativeDeletePolygon(this.controller.nativeHandle, this.polygonId, this.borderLineId, this.childIds);
    }
}
