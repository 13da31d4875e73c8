// Stand-in for the Tencent map SDK's NativeMapController (map SDK native; not runnable here): no native map exists, so the handle stays 0 and no line is ever created.
package com.tencent.mapsdk.internal;

public class NativeMapController {
    public long nativeHandle;
    public final NativeMap nativeMap = new NativeMap();
    public Object mapObject;
    private final GlDrawQueue drawQueue = new GlDrawQueue();

    public void queueDrawTask(GlDrawQueue.DrawTask task) {
        drawQueue.add(task);
    }

    /** Creates the native line of a LineItem; without a native map there is none (-1). */
    public static int access$22000(NativeMapController controller, LineItem lineItem) {
        return -1;
    }
}
