package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draw task that rebuilds an existing line's native state by queueing each style setting again as
 * separate draw tasks.
 */
public final class LineRefreshTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    public LineRefreshTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override // com.tencent.mapsdk.internal.GlDrawQueue.DrawTask
    public final void onDrawFrame(GL10 gl10) {
        // Only lines that already have an id are refreshed; a null item or an id of -1 does
        // nothing.
        if (this.lineItem == null || this.lineItem.lineId == -1) {
            return;
        }
        NativeMapController.access$22000(this.controller, this.lineItem);
        // re-queue every style setting of the existing line
        NativeMapController nativeMapController = this.controller;
        LineItem lineItem = this.lineItem;
        if (nativeMapController.nativeHandle != 0) {
            // Each follow-up task is queued only while the native handle is non-zero;
            // SetTurnArrowTask and the last task are queued without this check.
            nativeMapController.queueDrawTask(new SetTurnArrowStyleTask(nativeMapController, lineItem));
        }
        this.controller.queueDrawTask(new SetTurnArrowTask(this.controller, this.lineItem));
        NativeMapController nativeMapController2 = this.controller;
        LineItem lineItem2 = this.lineItem;
        if (nativeMapController2.nativeHandle != 0) {
            nativeMapController2.queueDrawTask(new SetLineDrawArrowTask(nativeMapController2, lineItem2));
        }
        // clearMode picks between clearing points and inserting the stored point; exactly one of
        // the two is queued.
        if (this.lineItem.options.clearMode) {
            NativeMapController nativeMapController3 = this.controller;
            LineItem lineItem3 = this.lineItem;
            if (nativeMapController3.nativeHandle != 0) {
                nativeMapController3.queueDrawTask(new LineClearPointTask(nativeMapController3, lineItem3));
            }
        } else {
            NativeMapController nativeMapController4 = this.controller;
            LineItem lineItem4 = this.lineItem;
            if (nativeMapController4.nativeHandle != 0) {
                nativeMapController4.queueDrawTask(new LineInsertPointTask(nativeMapController4, lineItem4));
            }
        }
        NativeMapController nativeMapController5 = this.controller;
        LineItem lineItem5 = this.lineItem;
        if (nativeMapController5.nativeHandle != 0) {
            nativeMapController5.queueDrawTask(new SetDrawCapTask(nativeMapController5, lineItem5));
        }
        // The direction arrow texture is only set when a texture name is given, so an empty name
        // leaves the native default.
        if (!StringHelper.isEmpty(this.lineItem.options.arrowTextureName)) {
            NativeMapController nativeMapController6 = this.controller;
            LineItem lineItem6 = this.lineItem;
            if (nativeMapController6.nativeHandle != 0) {
                nativeMapController6.queueDrawTask(new SetLineDirectionArrowTextureTask(nativeMapController6, lineItem6));
            }
        }
        NativeMapController nativeMapController7 = this.controller;
        LineItem lineItem7 = this.lineItem;
        nativeMapController7.queueDrawTask(new TkClosure40(nativeMapController7, lineItem7));
    }
}
