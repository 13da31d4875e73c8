/*
 * Queued draw task that picks one of three fixed four-color traffic palettes by style type and
 * sends it to nativeSetTrafficColor.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class SetTrafficColorTask implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final int styleType;

    public SetTrafficColorTask(NativeMapController nativeMapController, int styleType) {
        this.controller = nativeMapController;
        this.styleType = styleType;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        if (this.controller.nativeHandle == 0) {
            return;
        }
        // Style 1 and style 2 get their own palettes, and any other value, 0 or negative included,
        // falls to the default. Style 1 and the default differ only in the third color, and all
        // three palettes share the fourth.
        if (this.styleType == 1) {
            this.controller.nativeMap.nativeSetTrafficColor(this.controller.nativeHandle, -14803236, -15611905, -9906011, -16777063);
        } else if (this.styleType == 2) {
            this.controller.nativeMap.nativeSetTrafficColor(this.controller.nativeHandle, -13752731, -14650226, -11635864, -16777063);
        } else {
            this.controller.nativeMap.nativeSetTrafficColor(this.controller.nativeHandle, -14803236, -15611905, -11088785, -16777063);
        }
    }
}
