/*
 * Queued draw task that selects an indoor floor by index through nativeSetIndoorFloor.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetIndoorFloorTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int floorIndex;

    public SetIndoorFloorTask(NativeMapController nativeMapController, int floorIndex) {
        this.controller = nativeMapController;
        this.floorIndex = floorIndex;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // Besides a nonzero nativeHandle, this also needs a non-null mapObject on the controller,
        // the same guard DeletePolygonTask uses.
        if (0 == this.controller.nativeHandle || this.controller.mapObject == null) {
            return;
        }
        this.controller.nativeMap.nativeSetIndoorFloor(this.controller.nativeHandle, this.floorIndex);
    }
}
