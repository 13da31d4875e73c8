/*
 * Queued draw task that sends a polygon again through nativeUpdatePolygon. The polygon and border
 * line ids are read from the PolygonInfo itself when the task runs and are passed alongside it,
 * and nothing happens while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.PolygonInfo;

import javax.microedition.khronos.opengles.GL10;

public final class UpdatePolygonTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final PolygonInfo polygonInfo;

    public UpdatePolygonTask(NativeMapController nativeMapController, PolygonInfo polygonInfo) {
        this.controller = nativeMapController;
        this.polygonInfo = polygonInfo;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeUpdatePolygon(this.controller.nativeHandle, this.polygonInfo.polygonId, this.polygonInfo.borderLineId, this.polygonInfo);
    }
}
