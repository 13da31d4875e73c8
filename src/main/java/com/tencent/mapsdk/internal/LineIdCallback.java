/*
 * Callback that yields a line item's id: -1 for a null item, the stored lineId when it is not -1,
 * and otherwise whatever NativeMapController.access$22000 returns for the item.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.tools.CallbackRunnable;

public final class LineIdCallback implements CallbackRunnable {
    final NativeMapController controller;
    final LineItem lineItem;

    public LineIdCallback(NativeMapController nativeMapController, LineItem lineItem) {
        this.controller = nativeMapController;
        this.lineItem = lineItem;
    }

    private Integer getLineId() {
        return this.lineItem == null ? -1 : this.lineItem.lineId != -1 ? this.lineItem.lineId : NativeMapController.access$22000(this.controller, this.lineItem);
    }

    @Override
    public final Object run() {
        // The int results are autoboxed because run returns Object.
        return this.lineItem == null ? -1 : this.lineItem.lineId != -1 ? this.lineItem.lineId : NativeMapController.access$22000(this.controller, this.lineItem);
    }
}
