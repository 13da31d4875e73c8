// Stand-in for the Tencent map SDK's GlDrawQueue (map SDK native; not runnable here): holds the tasks for the next GL frame.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GlDrawQueue {
    private final List<DrawTask> tasks = new ArrayList<>();

    public void add(DrawTask task) {
        tasks.add(task);
    }

    /** Runs the queued tasks once, as a GL frame would. */
    public void drawFrame(GL10 gl) {
        List<DrawTask> run = new ArrayList<>(tasks);
        tasks.clear();
        for (DrawTask task : run) {
            task.onDrawFrame(gl);
        }
    }

    public interface DrawTask {
        void onDrawFrame(GL10 gl);
    }
}
