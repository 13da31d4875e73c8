/*
 * Queued draw task that pushes a raw, untyped List of indoor cell info to nativeSetIndoorCellInfo.
 * The list is kept by reference, so edits made before the task runs reach the native side.
 */
package com.tencent.mapsdk.internal;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class SetIndoorCellInfoTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final List cellInfos;

    public SetIndoorCellInfoTask(NativeMapController nativeMapController, List list) {
        this.controller = nativeMapController;
        this.cellInfos = list;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetIndoorCellInfo(this.controller.nativeHandle, this.cellInfos);
    }
}
