// Stand-in for the Tencent map SDK's GlDrawQueue (map SDK native; not runnable here): takes the tasks for a GL frame; no GL frame runs here.
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public class GlDrawQueue {
    public void add(DrawTask task) {
    }

    public interface DrawTask {
        void onDrawFrame(GL10 gl);
    }
}
