// Stand-in for Tencent Bugly's CrashReport (a crash-reporting service that can't be reached here): the served SDK
// would upload to its own servers at start; this one reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
