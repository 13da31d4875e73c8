// Stand-in for CustomHandler (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): a Handler that can also run a task and wait for it.
package com.tencent.liteav.base.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class CustomHandler extends Handler {
    public CustomHandler(Looper looper) {
        super(looper);
    }

    public void runAndWait(Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        if (!post(() -> {
            runnable.run();
            done.countDown();
        })) {
            return;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
