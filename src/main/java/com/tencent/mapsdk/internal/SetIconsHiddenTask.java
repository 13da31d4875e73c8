package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

/**
 * Queued draw task that shows or hides a batch of icons in one call, sending the id array, an icon
 * type and the hidden flag to nativeSetIconsHidden together. The array is held by reference, so
 * changes made to it before the task runs are what gets sent.
 */
public final class SetIconsHiddenTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int[] iconIds;
    final int iconType;
    final boolean hidden;

    public SetIconsHiddenTask(NativeMapController nativeMapController, int[] iconIds, int iconType, boolean hidden) {
        this.controller = nativeMapController;
        this.iconIds = iconIds;
        this.iconType = iconType;
        this.hidden = hidden;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (0 == this.controller.nativeHandle) {
            return;
        }
        this.controller.nativeMap.nativeSetIconsHidden(this.controller.nativeHandle, this.iconIds, this.iconType, this.hidden);
    }
}
