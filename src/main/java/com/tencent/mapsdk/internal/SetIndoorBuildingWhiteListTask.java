/*
 * Queued draw task that sends a string array to nativeSetShowIndoorBuildingWhiteList. The array is
 * held by reference until the task runs, so later changes to it are seen, and the call is skipped
 * while nativeHandle is 0.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetIndoorBuildingWhiteListTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final String[] whiteList;

    public SetIndoorBuildingWhiteListTask(NativeMapController nativeMapController, String[] whiteList) {
        this.controller = nativeMapController;
        this.whiteList = whiteList;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        this.controller.nativeMap.nativeSetShowIndoorBuildingWhiteList(this.controller.nativeHandle, this.whiteList);
    }
}
