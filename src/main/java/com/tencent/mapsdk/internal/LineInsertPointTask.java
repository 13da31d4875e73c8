/*
 * Queued draw task that calls nativeLineInsertPoint with the line item's point and pointIndex. It
 * reads them when the task runs, so edits made after queuing are picked up.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;

import javax.microedition.khronos.opengles.GL10;

final class LineInsertPointTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    LineInsertPointTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // lineId is read once into a local so that the check and the call use the same value.
        int lineId = this.lineItem.lineId;
        if (lineId == -1) {
            return;
        }
        GeoPoint geoPoint = this.lineItem.point;
        if (geoPoint == null) {
            return;
        }
        this.controller.nativeMap.nativeLineInsertPoint(this.controller.nativeHandle, lineId, geoPoint, this.lineItem.pointIndex);
    }
}
