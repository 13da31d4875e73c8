// Stand-in for the Tencent map SDK's TkClosure40 (map SDK native): the last step of a line refresh; with no native map it has nothing to draw.
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class TkClosure40 implements GlDrawQueue.DrawTask {
    final NativeMapController controller;
    final LineItem lineItem;

    TkClosure40(NativeMapController controller, LineItem lineItem) {
        this.controller = controller;
        this.lineItem = lineItem;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
