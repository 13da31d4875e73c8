package com.calvelio.shop.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.WindowManager;

/**
 * Screen-on and clipboard helpers.
 */
public class SystemUtil {

    /** Keeps the screen on while the activity shows (live rooms), or lets it go off again. */
    public static void keepScreenLongLight(Activity activity, boolean keepOn) {
        // The flag lives on the window. It must be cleared with false for the screen to sleep
        // while the activity still shows.
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void copyToClipboard(Context context, String text) {
        // If the service is null, nothing is copied and no error is raised.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
