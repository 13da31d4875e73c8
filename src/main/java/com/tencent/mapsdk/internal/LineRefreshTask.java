/*
 * Refreshes an existing line by calling NativeMapController.access$22000 for the item and then
 * queuing follow-up draw tasks in a fixed order: turn arrow style, turn arrow, draw arrow, then
 * point clear or insert, draw cap, the optional direction arrow texture, and finally TkClosure40.
 * Each queued task reads the line item again when it runs.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class LineRefreshTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    public LineRefreshTask(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.lineItem == null || this.lineItem.lineId == -1) {
            return;
        }
        NativeMapController.access$22000(this.controller, this.lineItem);
        // re-queue every style setting of the existing line
        if (this.controller.nativeHandle != 0) {
            this.controller.queueDrawTask(new SetTurnArrowStyleTask(this.controller, this.lineItem));
        }
        this.controller.queueDrawTask(new SetTurnArrowTask(this.controller, this.lineItem));
        if (this.controller.nativeHandle != 0) {
            this.controller.queueDrawTask(new SetLineDrawArrowTask(this.controller, this.lineItem));
        }
        // clearMode chooses between LineClearPointTask and LineInsertPointTask, so at most one of
        // them is queued, and only when nativeHandle is nonzero.
        if (this.lineItem.options.clearMode) {
            if (this.controller.nativeHandle != 0) {
                this.controller.queueDrawTask(new LineClearPointTask(this.controller, this.lineItem));
            }
        } else {
            if (this.controller.nativeHandle != 0) {
                this.controller.queueDrawTask(new LineInsertPointTask(this.controller, this.lineItem));
            }
        }
        if (this.controller.nativeHandle != 0) {
            this.controller.queueDrawTask(new SetDrawCapTask(this.controller, this.lineItem));
        }
        // The texture task is queued only when StringHelper.isEmpty says arrowTextureName is not
        // empty.
        if (!StringHelper.isEmpty(this.lineItem.options.arrowTextureName)) {
            if (this.controller.nativeHandle != 0) {
                this.controller.queueDrawTask(new SetLineDirectionArrowTextureTask(this.controller, this.lineItem));
            }
        }
        // TkClosure40 is queued last and without any condition, after all other tasks.
        this.controller.queueDrawTask(new TkClosure40(this.controller, this.lineItem));
    }
}
