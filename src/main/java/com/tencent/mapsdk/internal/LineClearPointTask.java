/*
 * Queued draw task that calls nativeLineClearPoint for a line item. It reads the item's lineId,
 * point and pointIndex when the task runs, not when it was built.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;

import javax.microedition.khronos.opengles.GL10;

final class LineClearPointTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    LineClearPointTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        int lineId = this.lineItem.lineId;
        if (lineId == -1) {
            return;
        }
        GeoPoint geoPoint = this.lineItem.point;
        // Without a point there is nothing to pass, so the native call is skipped.
        if (geoPoint == null) {
            return;
        }
        this.controller.nativeMap.nativeLineClearPoint(this.controller.nativeHandle, lineId, geoPoint, this.lineItem.pointIndex);
    }
}
