package com.calvelio.shop.util;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception before the default handler ends the app.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created eagerly; all callers share this one handler.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private boolean installed;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // One instance, installed once: a second install would take a chain ending in itself as its default.
        if (installed) return;
        installed = true;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Logged first, then handed to the handler that was default before init. If there was
        // none, the thread just ends after the log.
        Log.e("CrashHandler", "uncaught exception in " + t.getName(), e);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
