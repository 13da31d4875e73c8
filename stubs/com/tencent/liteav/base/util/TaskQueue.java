// Stand-in for TaskQueue (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): runs tasks one after another on a worker thread, keeping at most the given number waiting (the oldest is dropped).
package com.tencent.liteav.base.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue {
    private final ThreadPoolExecutor executor;

    public TaskQueue(int maxSize) {
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(maxSize),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        executor.allowCoreThreadTimeOut(true);
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
