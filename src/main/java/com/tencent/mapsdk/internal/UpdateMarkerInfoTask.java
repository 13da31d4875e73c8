/*
 * Queued draw task that pushes a marker's whole state in one nativeUpdateMarkerInfo call: id,
 * icon, position, anchor, rotation, alpha, scale, avoidance and click flags, visibility,
 * scale-level range and tag.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class UpdateMarkerInfoTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final MarkerItem markerItem;

    public UpdateMarkerInfoTask(NativeMapController nativeMapController, MarkerItem markerItem) {
        this.controller = nativeMapController;
        this.markerItem = markerItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        // Every value is read from the marker item when the task runs, so edits made after queuing
        // are sent, and the id comes from idHolder.getId() at that moment.
        this.controller.nativeMap.nativeUpdateMarkerInfo(this.controller.nativeHandle, this.markerItem.idHolder.getId(), this.markerItem.iconName, this.markerItem.latitude, this.markerItem.longitude, this.markerItem.anchorX, this.markerItem.anchorY, this.markerItem.rotation, this.markerItem.alpha, this.markerItem.scaleX, this.markerItem.getScaleY(), this.markerItem.avoidAnnotation, this.markerItem.fastLoad, this.markerItem.clickable, this.markerItem.visible, this.markerItem.avoidOtherMarker, this.markerItem.minScaleLevel, this.markerItem.maxScaleLevel, this.markerItem.tag);
    }
}
